package com.belnofen.common.common.webview;

import com.belnofen.common.model.extra.BaseExtra;

/**
 * The title and address of a page that CommonWebViewActivity shows.
 */
public class WebExtra extends BaseExtra {

    private String title;
    private String url;

    public WebExtra(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
