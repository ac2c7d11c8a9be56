package com.star.face.work.model.bean;

import java.io.Serializable;

/**
 * A salary range.
 */
public class SalaryBean implements Serializable {

    private String salary_id;
    private String salary_name;

    public String getSalary_id() {
        return salary_id;
    }

    public String getSalary_name() {
        return salary_name;
    }

    /**
     * The name, as a chip of a FlowLayout shows it.
     */
    @Override
    public String toString() {
        return salary_name;
    }
}
