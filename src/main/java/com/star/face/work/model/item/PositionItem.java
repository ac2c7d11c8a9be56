/*
 * Holds one position record as a BaseItem for the multitype list adapter, with its fields kept
 * mostly as raw strings. Most accessors pass values through, but several derive their result on
 * each read: the comment flag and the state are defaulted from blank text, and the price is parsed
 * to a number. The address and the time are assembled from other fields, a relative video path is
 * completed into an absolute address, and a trailing comma is dropped from the class names.
 * Setters always store the raw value, so each derivation runs again on every call.
 */
package com.star.face.work.model.item;

import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.TimeUtils;
import com.belnofen.common.view.multitytype.adapter.BaseItem;

public class PositionItem extends BaseItem {
    /**
     * The only numeric id here; the member, material, class and person ids stay as text.
     */
    private int position_id;
    private String member_id;
    private String material_id;
    private String mateial_img;
    private String online;
    private String position_title;
    private String position_type;
    private String three_size;
    private String position_type_show;
    private String position_apply;
    private String start_time;
    private String end_time;
    private String position_state;
    private String position_state_show;
    /**
     * Kept as text; getPrice and getPriceD parse it on every call through
     * StringUtils.getDoubleToString.
     */
    private String price;
    private String position_specific;
    private String position_provider;
    private String position_city;
    private String position_country;
    private String position_address;
    private String position_img1;
    private String position_video1;
    private String position_classes_id;
    private String position_persons_id;
    private String position_class_names;
    private String position_class_name;
    private String invitation_num;
    private String is_comment;
    private String material_name;
    private String work_specific;

    public String getThree_size() {
        return three_size;
    }

    public void setThree_size(String three_size) {
        this.three_size = three_size;
    }

    /**
     * Returns true when is_comment is blank or exactly "0", and false for any other text such as
     * "1". The blank test comes first, so equals is never called on null.
     */
    public boolean getIs_comment() {
        return StringUtils.isBlank(is_comment) || is_comment.equals("0");
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getWork_specific() {
        return work_specific;
    }

    public void setWork_specific(String work_specific) {
        this.work_specific = work_specific;
    }

    public String getMateial_img() {
        return mateial_img;
    }

    public void setMateial_img(String mateial_img) {
        this.mateial_img = mateial_img;
    }

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public void setMaterial_name(String material_name) {
        this.material_name = material_name;
    }

    public String getPosition_title() {
        return position_title;
    }

    public void setPosition_title(String position_title) {
        this.position_title = position_title;
    }

    public String getPosition_type() {
        return position_type;
    }

    public void setPosition_type(String position_type) {
        this.position_type = position_type;
    }

    public String getPosition_type_show() {
        return position_type_show;
    }

    public void setPosition_type_show(String position_type_show) {
        this.position_type_show = position_type_show;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * @return 通过start_time、end_time转换
     */
    public String getTime() {
        // Reads both ends through their getters, so a subclass that overrides getStart_time or
        // getEnd_time changes this result too.
        return TimeUtils.getPositionTime(getStart_time(), getEnd_time());
    }

    public String getPosition_state() {
        // A blank stored state reads as "0", so callers comparing states never get null or empty
        // text from here; a stored "2" is returned as "2".
        return StringUtils.isBlank(position_state) ? "0" : position_state;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setPosition_state(String position_state) {
        this.position_state = position_state;
    }

    public String getPosition_state_show() {
        return position_state_show;
    }

    public void setPosition_state_show(String position_state_show) {
        this.position_state_show = position_state_show;
    }

    public String getPosition_class_name() {
        return position_class_name;
    }

    public void setPosition_class_name(String position_class_name) {
        this.position_class_name = position_class_name;
    }

    public String getInvitation_num() {
        return invitation_num;
    }

    public void setInvitation_num(String invitation_num) {
        this.invitation_num = invitation_num;
    }

    public int getPrice() {
        // Casts the parsed double to int, which drops the fraction toward zero: if the text parses
        // to 12.9, this returns 12. Use getPriceD where the fraction matters.
        return (int) StringUtils.getDoubleToString(price);
    }

    public double getPriceD() {
        return StringUtils.getDoubleToString(price);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPosition_specific() {
        return position_specific;
    }

    public void setPosition_specific(String position_specific) {
        this.position_specific = position_specific;
    }

    public String getPosition_provider() {
        return position_provider;
    }

    public void setPosition_provider(String position_provider) {
        this.position_provider = position_provider;
    }

    public String getPosition_city() {
        return position_city;
    }

    public void setPosition_city(String position_city) {
        this.position_city = position_city;
    }

    public String getPosition_country() {
        return position_country;
    }

    public void setPosition_country(String position_country) {
        this.position_country = position_country;
    }

    public String getAddress() {
        // Joins provider, city and country with single spaces, so "A", "B", "C" give "A B C".
        // String concatenation renders a null part as the text null, and position_address is not
        // used here.
        return getPosition_provider() + " " + getPosition_city() + " " + getPosition_country();
    }

    public String getPosition_address() {
        return position_address;
    }

    public void setPosition_address(String position_address) {
        this.position_address = position_address;
    }

    public String getPosition_img1() {
        return position_img1;
    }

    public void setPosition_img1(String position_img1) {
        this.position_img1 = position_img1;
    }

    public String getPosition_video1() {
        // Blank values are returned first and unchanged, so startsWith is never called on null.
        if (StringUtils.isBlank(position_video1)) {
            return position_video1;
        }
        // Any value beginning with http, which includes https, is treated as already absolute.
        if (position_video1.startsWith("http")) {
            return position_video1;
        }
        // A relative path such as v/1.mp4 is appended to a fixed media base address.
        return "http://media.example/" + position_video1;
    }

    public void setPosition_video1(String position_video1) {
        this.position_video1 = position_video1;
    }

    public String getPosition_classes_id() {
        return position_classes_id;
    }

    public void setPosition_classes_id(String position_classes_id) {
        this.position_classes_id = position_classes_id;
    }

    public String getPosition_persons_id() {
        return position_persons_id;
    }

    public void setPosition_persons_id(String position_persons_id) {
        this.position_persons_id = position_persons_id;
    }

    public String getPosition_class_names() {
        // Drops at most one trailing comma: "a,b," gives "a,b" and "a,b,," gives "a,b,". A null
        // value, or one without a trailing comma, comes back as stored.
        String names = position_class_names;
        if (position_class_names != null && position_class_names.endsWith(",")) {
            names = position_class_names.substring(0, position_class_names.length() - 1);
        }
        return names;
    }

    public void setPosition_class_names(String position_class_names) {
        this.position_class_names = position_class_names;
    }

    public String getPosition_apply() {
        return position_apply;
    }

    public void setPosition_apply(String position_apply) {
        this.position_apply = position_apply;
    }
}
