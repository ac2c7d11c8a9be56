/*
 * Tells a resume list which mode to open in through intoType, and optionally for which position
 * item and with what count. The three constructors set progressively fewer fields, and whatever is
 * not passed stays null.
 */
package com.star.face.work.model.extra;

import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.utils.StringUtils;
import com.star.face.work.model.item.PositionItem;

public class ResumeListExtra extends BaseExtra {
    /**
     * 全部简历
     */
    public static final int LIST=1;
    /**
     * 推荐简历
     */
    public static final int RECOMMEND=2;
    /**
     * 审核简历
     */
    public static final int CHECK =3;

    /**
     * 定制评论
     */
    public static final int COMMENT=4;

    /**
     * The LIST default holds only until a constructor runs, because each constructor assigns
     * intoType from its argument.
     */
    private int intoType=LIST;

    private PositionItem positionItem;
    /**
     * Kept as text and parsed to an int by StringUtils.getIntToString only when getNum is called;
     * the one- and two-argument constructors leave it null.
     */
    private String num;

    public ResumeListExtra(int intoType, PositionItem positionItem, String num) {
        this.intoType = intoType;
        this.positionItem = positionItem;
        this.num = num;
    }

    public ResumeListExtra(int intoType, PositionItem positionItem) {
        this.intoType = intoType;
        this.positionItem = positionItem;
    }

    public ResumeListExtra(int intoType) {
        this.intoType = intoType;
    }

    public PositionItem getPositionItem() {
        return positionItem;
    }

    public void setPositionItem(PositionItem positionItem) {
        this.positionItem = positionItem;
    }

    public int getNum() {
        return StringUtils.getIntToString(num);
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getIntoType() {
        return intoType;
    }

    public void setIntoType(int intoType) {
        this.intoType = intoType;
    }
}
