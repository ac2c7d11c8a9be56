/*
 * A serializable extra holding a text and a number, either of which may be left out; an omitted
 * text reads back as null and an omitted number as 0.
 */
package com.belnofen.common.model.extra;

/**
 * An extra that carries one text and one number.
 */
public class DefaultExtra extends BaseExtra {

    private String str;
    private int num;

    public DefaultExtra() {
    }

    /**
     * Only the text is set here, so num stays 0.
     */
    public DefaultExtra(String str) {
        this.str = str;
    }

    public DefaultExtra(int num) {
        this.num = num;
    }

    public DefaultExtra(String str, int num) {
        this.str = str;
        this.num = num;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
