package com.star.face.work.model.bean;

import java.io.Serializable;

/**
 * A kind of position.
 */
public class PositionClassBean implements Serializable {

    private String position_class_id;
    private String position_class_name;

    public String getPosition_class_id() {
        return position_class_id;
    }

    public String getPosition_class_name() {
        return position_class_name;
    }

    /**
     * The name, as a chip of a FlowLayout shows it.
     */
    @Override
    public String toString() {
        return position_class_name;
    }
}
