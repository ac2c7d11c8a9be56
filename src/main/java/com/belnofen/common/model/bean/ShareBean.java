package com.belnofen.common.model.bean;

/**
 * What is shared: a web page's address, title and text, and its picture (a web address or a
 * resource).
 */
public class ShareBean {

    private String title;
    private String des;
    private String url;
    private String imgUrl;
    private int res;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getRes() {
        return res;
    }
}
