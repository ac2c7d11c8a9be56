package com.belnofen.common.model.bean;

/**
 * One choice of a picker, e.g. a sex, an age or a height.
 */
public class OptionBean {

    private final String name;

    public OptionBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The text the picker shows.
     */
    @Override
    public String toString() {
        return name;
    }
}
