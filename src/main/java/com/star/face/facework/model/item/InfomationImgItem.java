package com.star.face.facework.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;
import java.util.ArrayList;

/**
 * The pictures of a user's posts: one post's as the server lists them, or all of them as one grid.
 */
public class InfomationImgItem extends BaseItem {

    private String information_img;
    private ArrayList<String> urls;

    public InfomationImgItem(ArrayList<String> urls) {
        this.urls = urls;
    }

    /**
     * One post's pictures, comma-separated, as the server lists them.
     */
    public String getInformation_img() {
        return information_img;
    }

    public ArrayList<String> getUrls() {
        return urls;
    }
}
