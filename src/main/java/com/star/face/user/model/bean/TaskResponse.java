/*
 * Holds the task list that the task-list call returns, stored under a field named object.
 */
package com.star.face.user.model.bean;

import com.star.face.user.model.item.TaskItem;

import java.util.ArrayList;

public class TaskResponse {

    private ArrayList<TaskItem> object;

    public ArrayList<TaskItem> getObject() {
        return object;
    }

    public void setObject(ArrayList<TaskItem> object) {
        this.object = object;
    }
}
