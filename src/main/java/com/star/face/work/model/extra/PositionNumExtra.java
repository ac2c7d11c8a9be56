/*
 * Carries a count as text and converts it to an int through StringUtils.getIntToString on each
 * getNum call, so setNum stores the text unparsed.
 */
package com.star.face.work.model.extra;

import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.utils.StringUtils;

public class PositionNumExtra extends BaseExtra {
    private String num;

    public PositionNumExtra(String num) {
        this.num = num;
    }

    public int getNum() {
        return StringUtils.getIntToString(num);
    }

    public void setNum(String num) {
        this.num = num;
    }
}
