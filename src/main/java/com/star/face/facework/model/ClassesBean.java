package com.star.face.facework.model;

import java.io.Serializable;

/**
 * A class of posts.
 */
public class ClassesBean implements Serializable {

    private String class_id;
    private String class_name;

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    /**
     * The name, as a chip of a FlowLayout shows it.
     */
    @Override
    public String toString() {
        return class_name;
    }
}
