/*
 * Holds one task's class_type, name, image and class_monnaie, with task_num, done_num and
 * task_state, all as text; nothing in the class assigns them, and comparing task_num with done_num
 * needs both parsed first.
 */
package com.star.face.user.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * A task
 */
public class TaskItem extends BaseItem {

    private String class_type;
    private String class_name;
    private String class_img;
    private String class_monnaie;
    private String task_num;
    private String done_num;
    private String task_state;

    public String getClass_type() {
        return class_type;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getClass_img() {
        return class_img;
    }

    public String getClass_monnaie() {
        return class_monnaie;
    }

    public String getTask_num() {
        return task_num;
    }

    public String getDone_num() {
        return done_num;
    }

    public String getTask_state() {
        return task_state;
    }
}
