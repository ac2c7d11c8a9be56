/*
 * Holds one information post as received from the server, with every value, counts included, kept
 * as a String. Most accessors return the stored value unchanged, but three getters reshape it on
 * read. create_time is reformatted into a Chinese year-month-day date. Video and member image
 * paths that do not already start with "http" are prefixed with the media host. is_good becomes a
 * boolean. Because the fields keep the raw server values, the setters take the server formats.
 */
package com.star.face.facework.model.item;

import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.TimeUtils;
import com.belnofen.common.view.multitytype.adapter.BaseItem;

public class InfomationItem extends BaseItem {
    //资讯id
    private String information_id;
    //资讯类型id
    private String class_id;
    //资讯标题
    private String information_title;
    //资讯描述
    private String information_desc;
    //资讯图片
    private String information_img;
    //资讯地址
    private String information_url_desc;
    //作者
    private String information_author;
    //来源
    private String information_resource;
    //资讯状态
    private String information_state;
    //阅读数
    private String read_num;
    //视频
    private String information_video;
    //推送数
    private String send_num;
    //点赞数
    private String well_num;
    //评论数
    private String comment_num;
    /**
     * Holds a raw timestamp in yyyy-MM-dd HH:mm:ss.S form, which getCreate_time reformats for
     * display.
     */
    private String create_time;

    /**
     * A flag string, where only "1" reads as true through getIs_good.
     */
    private String is_good;

    private String hx_account;

    /**
     * The poster's id, avatar path and display name, where member_img is completed to a full URL
     * on read.
     */
    private String member_id;
    private String member_img;
    private String member_name;

    private String total_grade;

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTotal_grade() {
        return total_grade;
    }

    public void setTotal_grade(String total_grade) {
        this.total_grade = total_grade;
    }

    public String getHx_account() {
        return hx_account;
    }

    public void setHx_account(String hx_account) {
        this.hx_account = hx_account;
    }

    public String getCreate_time() {
        // Parses the stored value with the first pattern and formats it with the second, which
        // drops the time of day. TimeUtils decides what comes back when the string does not match.
        return TimeUtils.getStrToStr(create_time, "yyyy-MM-dd HH:mm:ss.S", "yyyy年MM月dd日");
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getInformation_id() {
        return information_id;
    }

    public void setInformation_id(String information_id) {
        this.information_id = information_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getInformation_title() {
        return information_title;
    }

    public void setInformation_title(String information_title) {
        this.information_title = information_title;
    }

    public String getInformation_desc() {
        return information_desc;
    }

    public void setInformation_desc(String information_desc) {
        this.information_desc = information_desc;
    }

    public String getInformation_img() {
        return information_img;
    }

    public void setInformation_img(String information_img) {
        this.information_img = information_img;
    }

    public String getInformation_url_desc() {
        return information_url_desc;
    }

    public void setInformation_url_desc(String information_url_desc) {
        this.information_url_desc = information_url_desc;
    }

    public String getInformation_author() {
        return information_author;
    }

    public void setInformation_author(String information_author) {
        this.information_author = information_author;
    }

    public String getInformation_resource() {
        return information_resource;
    }

    public void setInformation_resource(String information_resource) {
        this.information_resource = information_resource;
    }

    public String getInformation_state() {
        return information_state;
    }

    public void setInformation_state(String information_state) {
        this.information_state = information_state;
    }

    public String getRead_num() {
        return read_num;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
    }

    public String getInformation_video() {
        // Returns null, empty or blank values as they are, so a post without video never yields a
        // bare host URL.
        if (StringUtils.isBlank(information_video)) {
            return information_video;
        }
        // Treats any value already starting with "http", https links included, as absolute and
        // returns it unchanged.
        if (information_video.startsWith("http")) {
            return information_video;
        }
        // Otherwise appends the stored path to the media host base, so "v/1.mp4" becomes that base
        // followed by "v/1.mp4".
        return "http://media-storage.example/" + information_video;
    }

    public void setInformation_video(String information_video) {
        this.information_video = information_video;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_img() {
        // Follows the same rule as getInformation_video: blank passes through, values starting
        // with "http" are kept, and any other path is prefixed with the media host.
        if (StringUtils.isBlank(member_img)) {
            return member_img;
        }
        if (member_img.startsWith("http")) {
            return member_img;
        }
        return "http://media-storage.example/" + member_img;
    }

    public void setMember_img(String member_img) {
        this.member_img = member_img;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getWell_num() {
        return well_num;
    }

    public void setWell_num(String well_num) {
        this.well_num = well_num;
    }

    public String getSend_num() {
        return send_num;
    }

    public void setSend_num(String send_num) {
        this.send_num = send_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public boolean getIs_good() {
        // isNotBlank guards against null before equals, so "1" gives true while "0", "2", null or
        // blank give false.
        return StringUtils.isNotBlank(is_good) && is_good.equals("1");
    }

    /**
     * Takes the raw string while the getter returns a boolean, so the stored value stays the
     * server flag.
     */
    public void setIs_good(String is_good) {
        this.is_good = is_good;
    }
}
