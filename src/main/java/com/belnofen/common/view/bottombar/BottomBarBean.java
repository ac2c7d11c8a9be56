package com.belnofen.common.view.bottombar;

/**
 * One tab of the bottom bar: its text and its icons when not chosen and chosen; the centre tab
 * has a big icon and no text.
 */
public class BottomBarBean {

    private String text;
    private int defaultIcon;
    private int defaultSelectIcon;
    private boolean centerBigIcon;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getDefaultIcon() {
        return defaultIcon;
    }

    public void setDefaultIcon(int defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public int getDefaultSelectIcon() {
        return defaultSelectIcon;
    }

    public void setDefaultSelectIcon(int defaultSelectIcon) {
        this.defaultSelectIcon = defaultSelectIcon;
    }

    public boolean isCenterBigIcon() {
        return centerBigIcon;
    }

    public void setCenterBigIcon(boolean centerBigIcon) {
        this.centerBigIcon = centerBigIcon;
    }
}
