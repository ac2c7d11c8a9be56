package com.belnofen.common.model.bean;

import java.io.Serializable;

/**
 * A banner: its picture (a web address, or a bundled resource), title and the page it links to.
 */
public class BannerBean implements Serializable {

    private String banner_img;
    private String banner_title;
    private String chain_url;
    private int res;

    public BannerBean() {
    }

    public BannerBean(String banner_img) {
        this.banner_img = banner_img;
    }

    public String getBanner_img() {
        return banner_img;
    }

    /**
     * The same picture as getBanner_img.
     */
    public String getBannerImg() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public String getChain_url() {
        return chain_url;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
