package com.star.face.user.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * A question of the FAQ, with its answer page.
 */
public class DoubutItem extends BaseItem {

    private int html_id;
    private String html_name;
    private String html_url_desc;

    public int getHtml_id() {
        return html_id;
    }

    public String getHtml_name() {
        return html_name;
    }

    public String getHtml_url_desc() {
        return html_url_desc;
    }
}
