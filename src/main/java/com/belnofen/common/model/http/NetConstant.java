/*
 * Holds the base addresses for the user, shop and information services and the hosts used to build
 * media paths; RetrofitUtil uses APP_HOST as its default base and UserInfoBean prefixes relative
 * avatar paths with IMG_HOST.
 */
package com.belnofen.common.model.http;

/**
 * 接口常量类
 */

public class NetConstant {
    //项目正式发布版baseurl
    public static final String APP_HOST = "http://user.app.example";
    public static final String APP_HOST_SHOP = "http://store.app.example";
    public static final String APP_HOST_INFORMATION = "http://info.app.example";



    //图片域名
    public static final String IMG_HOST = "http://files.app.example/";
    //视频域名
    public static final String VEDIO_HOST = "http://files.app.example/";

    //背景图片
    public static final String IMG_HOST_BACKGROUND = "http://files.app.example/";
}
