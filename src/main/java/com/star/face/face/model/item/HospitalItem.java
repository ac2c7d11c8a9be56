/*
 * Holds one merchant record shown as a list item: the hospital and department, the doctor, contact
 * and location details, company registration and legal-representative data, order, case,
 * certificate and comment statistics, and nested member and goods data. An instance starts from an
 * icon resource passed to the constructor and is then filled through setters, which store values
 * unchanged. Most getters hand back the stored value, but four derive their result. The two image
 * getters turn relative paths into absolute addresses, getAddress joins the four merchant address
 * parts, and getDistance reformats the distance to two decimals.
 */
package com.star.face.face.model.item;

import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.multitytype.adapter.BaseItem;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Every count, rating, timestamp, state and coordinate is kept as a String, so any parsing is left
 * to the caller; getDistance is the only place here that converts a value to a number.
 */
public class HospitalItem extends BaseItem {
    private  int iconRes; //图标资源
    private  String merchants_hospital; //医院
    private  String merchants_dept; //科室
    /**
     * Single merchant id; it is set independently of merchants_ids, and nothing in this class
     * keeps the two consistent.
     */
    private  String merchants_id;
    private  String merchants_ids; //商家id集合
    /**
     * Member id kept as plain text next to memberBean; the two are set separately and never
     * checked against each other.
     */
    private  String member_id;
    /**
     * Raw distance text exactly as given to setDistance; it is never returned raw, since
     * getDistance parses and reformats it on every call.
     */
    private  String distance;

     //商户名称
    private  String merchants_name;
    //商户头像
    private  String merchants_img;
    //医生名称
    private  String doctor_name;
    //医生头像
    private  String doctor_img;
    //联系人名称
    private  String merchants_contact_name;
    //联系人手机号码
    private  String merchants_contact_mobile;
    //商户所在省
    private  String merchants_province;
    //商户所在市
    private  String merchants_city;
    //商户所在区
    private  String merchants_country;
    //商户详细地址
    private  String merchants_detail_address;
    //商户图片
    private  String merchants_imgs;
    //商户简介
    private  String merchants_desc;
    //营业时间开始时间
    private  String business_start_time;
    //营业时间结束时间
    private  String business_end_time;
    //商户状态
    private  String merchants_state;
    //是否删除
    private  String is_delete;
    /**
     * Creation timestamp, stored as received with no parsing, so its format is whatever the source
     * supplies; the update timestamp below is handled the same way.
     */
    private  String create_time;
    private  String update_time;
    //公司名称
    private  String company_name;
    //公司类型
    private  String company_type;
    //公司类型名称
    private  String company_type_name;
    //公司注册地址：省
    private  String company_province;
    //公司注册地址：市
    private  String company_city;
    //公司注册地址：区
    private  String company_country;
    //公司注册详细地址
    private  String company_detail_address;
    //法定代表人姓名
    private  String company_legal_name;
    //法定代表人身份证号码
    private  String company_legal_no;
    //法定代表人身份证开始
    private  String company_legal_start_time;
    //法定代表人身份证结束
    private  String company_legal_end_time;
    //法定代表人身份证正面
    private  String company_legal_positive_img;
    //法定代表人身份证反面
    private  String company_legal_opposite_img;
    //法定代表人手持身份证件照
    private  String company_legal_hold_img;
    //营业执照
    private  String company_business_img;
    //企业注册资本
    private  String company_register_capital;
    //企业注册时间
    private  String company_register_time;
    //企业经营范围
    private  String company_business_range;
    //二维码
    private  String qrcode_img;
    //开始时间
    private  String start_time;
    //结束时间
    private  String end_time;
    //订单数量
    private  String order_num;
    //案例数量
    private  String case_num;
    //证书数量
    private  String certificate_num;
    //证书图片
    private  String certificate_imgs;
    //评论数量
    private  String comment_num;
    //评论平均值
    private  String comment_star;
    //商家类型
    private  String merchants_type;
    //申请状态
    private  String apply_state;

    /**
     * Nested member data, held by reference: changes made through the object returned by
     * getMemberBean are visible to every other holder of this item.
     */
    private  UserInfoBean memberBean;
    /**
     * Two goods lists of the same element type. Each setter stores the list it is given rather
     * than a copy, so later changes the caller makes to that list show through the matching
     * getter. Either getter returns null until its setter runs.
     */
    private ArrayList<HospitalProjectItem> goodsBeans;
    private ArrayList<HospitalProjectItem> goodsMarketingBeans;
    /**
     * Goods class entries, stored and returned by reference like the goods lists above.
     */
    private ArrayList<GoodsClassItem> goodsClassItems;
    /**
     * Coordinates kept as text; no method here uses them, and the value returned by getDistance
     * comes from the separate distance field, not from these.
     */
    private String longitude;
    private String latitude;

    /**
     * The icon resource is the only value set at construction. Every other field stays null until
     * its setter is called, so most getters on an unfilled item return null.
     */
    public HospitalItem(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }


    public String getMerchants_hospital() {
        return merchants_hospital;
    }

    public void setMerchants_hospital(String merchants_hospital) {
        this.merchants_hospital = merchants_hospital;
    }

    public String getMerchants_dept() {
        return merchants_dept;
    }

    public void setMerchants_dept(String merchants_dept) {
        this.merchants_dept = merchants_dept;
    }

    public String getMerchants_id() {
        return merchants_id;
    }

    public void setMerchants_id(String merchants_id) {
        this.merchants_id = merchants_id;
    }

    public String getMerchants_ids() {
        return merchants_ids;
    }

    public void setMerchants_ids(String merchants_ids) {
        this.merchants_ids = merchants_ids;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMerchants_name() {
        return merchants_name;
    }

    public void setMerchants_name(String merchants_name) {
        this.merchants_name = merchants_name;
    }

    /**
     * Returns an absolute image address built from the stored value. A value that passes
     * StringUtils.isNotBlank and already starts with http, which also matches https, is returned
     * unchanged. Any other non-blank value is treated as a path relative to the fixed storage
     * base.
     */
    public String getMerchants_img() {
        if (StringUtils.isNotBlank(merchants_img)){
            if (merchants_img.startsWith("http")){
                return merchants_img;
            }
            // Plain concatenation: a stored value of img/a.jpg is appended directly after the
            // base, whose trailing slash separates the two.
            return "http://storage.example/"+merchants_img;

        }
        // Blank or null values skip the prefix and come back exactly as stored, so callers see
        // null or the blank text rather than a bare base address.
        return merchants_img;
    }

    public void setMerchants_img(String merchants_img) {
        this.merchants_img = merchants_img;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    /**
     * Applies the same rule as getMerchants_img to the doctor image. Blank values stay as stored,
     * values starting with http are returned unchanged, and anything else gets the storage base
     * prepended.
     */
    public String getDoctor_img() {
        if (StringUtils.isNotBlank(doctor_img)){
            if (doctor_img.startsWith("http")){
                return doctor_img;
            }
            return "http://storage.example/"+doctor_img;
        }
        return doctor_img;
    }

    public void setDoctor_img(String doctor_img) {
        this.doctor_img = doctor_img;
    }

    public String getMerchants_contact_name() {
        return merchants_contact_name;
    }

    public void setMerchants_contact_name(String merchants_contact_name) {
        this.merchants_contact_name = merchants_contact_name;
    }

    public String getMerchants_contact_mobile() {
        return merchants_contact_mobile;
    }

    public void setMerchants_contact_mobile(String merchants_contact_mobile) {
        this.merchants_contact_mobile = merchants_contact_mobile;
    }

    public String getMerchants_province() {
        return merchants_province;
    }

    public void setMerchants_province(String merchants_province) {
        this.merchants_province = merchants_province;
    }

    public String getMerchants_city() {
        return merchants_city;
    }

    public void setMerchants_city(String merchants_city) {
        this.merchants_city = merchants_city;
    }

    public String getMerchants_country() {
        return merchants_country;
    }

    public void setMerchants_country(String merchants_country) {
        this.merchants_country = merchants_country;
    }

    public String getMerchants_detail_address() {
        return merchants_detail_address;
    }

    public void setMerchants_detail_address(String merchants_detail_address) {
        this.merchants_detail_address = merchants_detail_address;
    }

    /**
     * Joins province, city, district and detailed address in that order with no separator, so
     * parts A, B, C and D give ABCD. It reads through the getters, so a change to any of those
     * getters changes this result too.
     */
    public String getAddress() {
        return getMerchants_province()+getMerchants_city()+getMerchants_country()+getMerchants_detail_address();
    }

    public String getMerchants_imgs() {
        return merchants_imgs;
    }

    public void setMerchants_imgs(String merchants_imgs) {
        this.merchants_imgs = merchants_imgs;
    }

    public String getMerchants_desc() {
        return merchants_desc;
    }

    public void setMerchants_desc(String merchants_desc) {
        this.merchants_desc = merchants_desc;
    }

    public String getBusiness_start_time() {
        return business_start_time;
    }

    public void setBusiness_start_time(String business_start_time) {
        this.business_start_time = business_start_time;
    }

    public String getBusiness_end_time() {
        return business_end_time;
    }

    public void setBusiness_end_time(String business_end_time) {
        this.business_end_time = business_end_time;
    }

    public String getMerchants_state() {
        return merchants_state;
    }

    public void setMerchants_state(String merchants_state) {
        this.merchants_state = merchants_state;
    }

    /**
     * Returned as raw text; unlike the collection flag in HospitalProjectItem, no conversion to
     * boolean is made here.
     */
    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_type() {
        return company_type;
    }

    public void setCompany_type(String company_type) {
        this.company_type = company_type;
    }

    public String getCompany_type_name() {
        return company_type_name;
    }

    public void setCompany_type_name(String company_type_name) {
        this.company_type_name = company_type_name;
    }

    public String getCompany_province() {
        return company_province;
    }

    public void setCompany_province(String company_province) {
        this.company_province = company_province;
    }

    public String getCompany_city() {
        return company_city;
    }

    public void setCompany_city(String company_city) {
        this.company_city = company_city;
    }

    public String getCompany_country() {
        return company_country;
    }

    public void setCompany_country(String company_country) {
        this.company_country = company_country;
    }

    public String getCompany_detail_address() {
        return company_detail_address;
    }

    public void setCompany_detail_address(String company_detail_address) {
        this.company_detail_address = company_detail_address;
    }

    public String getCompany_legal_name() {
        return company_legal_name;
    }

    public void setCompany_legal_name(String company_legal_name) {
        this.company_legal_name = company_legal_name;
    }

    public String getCompany_legal_no() {
        return company_legal_no;
    }

    public void setCompany_legal_no(String company_legal_no) {
        this.company_legal_no = company_legal_no;
    }

    public String getCompany_legal_start_time() {
        return company_legal_start_time;
    }

    public void setCompany_legal_start_time(String company_legal_start_time) {
        this.company_legal_start_time = company_legal_start_time;
    }

    public String getCompany_legal_end_time() {
        return company_legal_end_time;
    }

    public void setCompany_legal_end_time(String company_legal_end_time) {
        this.company_legal_end_time = company_legal_end_time;
    }

    public String getCompany_legal_positive_img() {
        return company_legal_positive_img;
    }

    public void setCompany_legal_positive_img(String company_legal_positive_img) {
        this.company_legal_positive_img = company_legal_positive_img;
    }

    public String getCompany_legal_opposite_img() {
        return company_legal_opposite_img;
    }

    public void setCompany_legal_opposite_img(String company_legal_opposite_img) {
        this.company_legal_opposite_img = company_legal_opposite_img;
    }

    public String getCompany_legal_hold_img() {
        return company_legal_hold_img;
    }

    public void setCompany_legal_hold_img(String company_legal_hold_img) {
        this.company_legal_hold_img = company_legal_hold_img;
    }

    public String getCompany_business_img() {
        return company_business_img;
    }

    public void setCompany_business_img(String company_business_img) {
        this.company_business_img = company_business_img;
    }

    public String getCompany_register_capital() {
        return company_register_capital;
    }

    public void setCompany_register_capital(String company_register_capital) {
        this.company_register_capital = company_register_capital;
    }

    public String getCompany_register_time() {
        return company_register_time;
    }

    public void setCompany_register_time(String company_register_time) {
        this.company_register_time = company_register_time;
    }

    public String getCompany_business_range() {
        return company_business_range;
    }

    public void setCompany_business_range(String company_business_range) {
        this.company_business_range = company_business_range;
    }

    public String getQrcode_img() {
        return qrcode_img;
    }

    public void setQrcode_img(String qrcode_img) {
        this.qrcode_img = qrcode_img;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * Counts come back as stored, including null when unset; no default of 0 is applied here.
     */
    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getCase_num() {
        return case_num;
    }

    public void setCase_num(String case_num) {
        this.case_num = case_num;
    }

    public String getCertificate_num() {
        return certificate_num;
    }

    public void setCertificate_num(String certificate_num) {
        this.certificate_num = certificate_num;
    }

    public String getCertificate_imgs() {
        return certificate_imgs;
    }

    public void setCertificate_imgs(String certificate_imgs) {
        this.certificate_imgs = certificate_imgs;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    /**
     * Returned as stored text; unlike distance it is not reformatted, so any rounding for display
     * is left to the caller.
     */
    public String getComment_star() {
        return comment_star;
    }

    public void setComment_star(String comment_star) {
        this.comment_star = comment_star;
    }

    public String getMerchants_type() {
        return merchants_type;
    }

    public void setMerchants_type(String merchants_type) {
        this.merchants_type = merchants_type;
    }

    public String getApply_state() {
        return apply_state;
    }

    public void setApply_state(String apply_state) {
        this.apply_state = apply_state;
    }

    public UserInfoBean getMemberBean() {
        return memberBean;
    }

    public void setMemberBean(UserInfoBean memberBean) {
        this.memberBean = memberBean;
    }

    public ArrayList<HospitalProjectItem> getGoodsBeans() {
        return goodsBeans;
    }

    public void setGoodsBeans(ArrayList<HospitalProjectItem> goodsBeans) {
        this.goodsBeans = goodsBeans;
    }

    public ArrayList<HospitalProjectItem> getGoodsMarketingBeans() {
        return goodsMarketingBeans;
    }

    public void setGoodsMarketingBeans(ArrayList<HospitalProjectItem> goodsMarketingBeans) {
        this.goodsMarketingBeans = goodsMarketingBeans;
    }

    public ArrayList<GoodsClassItem> getGoodsClassItems() {
        return goodsClassItems;
    }

    public void setGoodsClassItems(ArrayList<GoodsClassItem> goodsClassItems) {
        this.goodsClassItems = goodsClassItems;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Reformats the distance on every call rather than caching it. The stored text is converted by
     * StringUtils.getDoubleToString and formatted with the pattern 0.00, which always yields
     * exactly two decimals.
     */
    public String getDistance() {
        //保留两位小数
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        // For a converted value of 3 the result is 3.00, and for 1.2345 it is 1.23, rounded
        // half-even by DecimalFormat's default. The decimal separator follows the default locale,
        // so some locales show 1,23.
        return df.format(StringUtils.getDoubleToString(distance));//返回的是String类型
    }

    /**
     * Stores the text unchanged; no numeric check happens until getDistance reads it.
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }
}
