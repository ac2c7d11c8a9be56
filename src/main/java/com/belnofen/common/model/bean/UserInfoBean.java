/*
 * Carries one member's profile as string fields read and written through getters and setters, and
 * can be Java-serialized. Several fields hold coded values that helper checks turn into booleans:
 * role_type encodes the authentication state listed on its field, and pay_account,
 * shop_pay_account and consume_basic use "1" for yes. A few getters normalize on read: blank
 * counts and balances come back as "0", and getMember_img prefixes relative image paths with
 * NetConstant.IMG_HOST. ApiObserver rewrites role_type to "0" on the cached instance when the
 * server reports the user as unauthenticated.
 */
package com.belnofen.common.model.bean;

import com.belnofen.common.model.http.NetConstant;
import com.belnofen.common.utils.StringUtils;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    /**
     * Starts as an empty string rather than null, so isMe can call equals on it before any id is
     * set.
     */
    private String member_id = "";
    /**
     * Also starts empty, so a bean that was never filled yields an empty token rather than null
     * unless a setter stores null.
     */
    private String member_token = "";
    private String member_account;
    private String weibo_open_id;
    private String qq_open_id;
    private String weixin_open_id;
    private String member_password;
    private String member_type;
    private String member_level;
    private String member_phone;
    private String member_img;
    private String member_real_name;
    /**
     * Placeholder nickname kept until a setter runs; a setter call with null or blank replaces it
     * as given, with no fallback to this default.
     */
    private String member_nick_name = "未设置";
    private String member_birthday;
    private String member_sex;
    private String vip_end_time;
    private String order_count;
    private String order_refund_count;
    private String is_delete;
    private String create_time;
    private String update_time;
    private String hx_account;
    private String hx_password;
    private String hx_nick_name;
    private String tengxun_im_account;
    private String member_integral;
    private String invitation_code;
    private String fill_invitation_code;
    private String recommend_name;
    private String consume_basic;//是否完善简历
    private String member_card_no;

    /**
     * Both material fields start empty rather than null, so their getters return "" on a bean that
     * was never filled.
     */
    private String material_id = "";
    private String material_name = "";

    /**
     * The checks below read this through getRout_type; a null or blank value makes every one of
     * them false, so such a user is neither unauthenticated, pending, refused nor authenticated.
     */
    private String role_type;//认证类型 （0=未认证 01=待认证 011 拒绝  02=待更新 022 拒绝  1=机构认证  2=个人认证）
    private String goods_monnaie;//商城中货币数量（抵扣券）
    private String goods_stock;//商城中货币库存
    private String information;


    /**
     * These three assessment values are stored and returned as given; no getter substitutes a
     * default for them.
     */
    private String assessment_star; //接手评分
    private String assessment_total_star;//接手总分
    private String assessment_count;//接手评价 条数
    /**
     * Only the exact value "1" counts as paid in isPayAccount, and likewise for shop_pay_account
     * in isShopPayAccount.
     */
    private String pay_account;//实名认证打款状态
    private String shop_pay_account;//商家认证打款状态


    //是否实名认证打款
    public boolean isPayAccount() {
        // A null value fails the isNotBlank test first, so equals is never called on null; any
        // value other than exactly "1", such as "0" or " 1", gives false.
        return StringUtils.isNotBlank(getPay_account()) && getPay_account().equals("1");
    }

    //是否商家认证打款
    public boolean isShopPayAccount() {
        return StringUtils.isNotBlank(getShop_pay_account()) && getShop_pay_account().equals("1");
    }

    public String getPay_account() {
        return pay_account;
    }

    public String getShop_pay_account() {
        return shop_pay_account;
    }

    public void setShop_pay_account(String shop_pay_account) {
        this.shop_pay_account = shop_pay_account;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getRecommend_name() {
        return recommend_name;
    }

    public void setRecommend_name(String recommend_name) {
        this.recommend_name = recommend_name;
    }

    public String getMember_card_no() {
        return member_card_no;
    }

    public void setMember_card_no(String member_card_no) {
        this.member_card_no = member_card_no;
    }

    public void setPay_account(String pay_account) {
        this.pay_account = pay_account;
    }

    /**
     * Starts empty rather than null; no check in this class reads it.
     */
    private String require_position_id = "";//是否有待审核或者已通过的招聘信息

    public String getRequire_position_id() {
        return require_position_id;
    }

    public void setRequire_position_id(String require_position_id) {
        this.require_position_id = require_position_id;
    }

    /**
     * Returns the same role_type field as getRole_type; every authentication check below reads it
     * through this getter.
     */
    public String getRout_type() {
        return role_type;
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

    public String getRole_type() {
        return role_type;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    //是否机构认证
    public boolean isMerchant() {
        // True only for role_type "1"; "01" and "011" start with the same digit but fail the exact
        // equals.
        return StringUtils.isNotBlank(getRout_type()) && getRout_type().equals("1");
    }


    /**
     * Compares the stored id to the argument with equals, so a null argument gives false; with the
     * empty default, a bean with no id set matches only an empty id.
     */
    public boolean isMe(String id) {
        if (getMember_id().equals(id))
            return true;
        else
            return false;
    }

    //是否个人认证
    public boolean isPersonAuth() {
        return StringUtils.isNotBlank(getRout_type()) && getRout_type().equals("2");
    }

    //是否未认证
    public boolean notAuth() {
        // Only an explicit "0" counts as unauthenticated, which is the value ApiObserver writes
        // when the server rejects an unauthenticated user.
        return StringUtils.isNotBlank(getRout_type()) && getRout_type().equals("0");
    }

    //是否审核中
    public boolean authIng() {
        // Calling equals on the literals handles a null role_type without a separate blank check;
        // both the first-time pending code "01" and the update-pending code "02" count.
        return "01".equals(getRout_type()) || "02".equals(getRout_type());
    }

    //认证是否被拒绝
    public boolean authRefuse() {
        // The refusal codes follow the pending codes from the field comment: "011" after "01" and
        // "022" after "02".
        return "011".equals(getRout_type()) || "022".equals(getRout_type());
    }


    //是否已认证
    public boolean authSuccess() {
        // True exactly when isMerchant or isPersonAuth is true, since they test the same two codes
        // "1" and "2".
        return "1".equals(getRout_type()) || "2".equals(getRout_type());
    }

    //是否完善简历
    public boolean isResume() {
        // Only "1" means the resume is complete; null, blank or any other value gives false.
        return StringUtils.isNotBlank(getConsume_basic()) && getConsume_basic().equals("1");
    }

    public String getGoods_monnaie() {
        // A null or blank balance becomes "0" so callers that parse or display it get zero; a
        // non-blank value is returned unchanged even if it is not numeric.
        return StringUtils.isBlank(goods_monnaie) ? "0" : goods_monnaie;
    }

    public void setGoods_monnaie(String goods_monnaie) {
        this.goods_monnaie = goods_monnaie;
    }

    public String getGoods_stock() {
        // Same blank-to-"0" rule as getGoods_monnaie.
        return StringUtils.isBlank(goods_stock) ? "0" : goods_stock;
    }

    public void setGoods_stock(String goods_stock) {
        this.goods_stock = goods_stock;
    }

    public String getConsume_basic() {
        return consume_basic;
    }

    public void setConsume_basic(String consume_basic) {
        this.consume_basic = consume_basic;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_token() {
        return member_token;
    }

    public void setMember_token(String member_token) {
        this.member_token = member_token;
    }

    public String getMember_account() {
        return member_account;
    }

    public void setMember_account(String member_account) {
        this.member_account = member_account;
    }

    public String getWeibo_open_id() {
        return weibo_open_id;
    }

    public void setWeibo_open_id(String weibo_open_id) {
        this.weibo_open_id = weibo_open_id;
    }

    public String getQq_open_id() {
        return qq_open_id;
    }

    public void setQq_open_id(String qq_open_id) {
        this.qq_open_id = qq_open_id;
    }

    public String getWeixin_open_id() {
        return weixin_open_id;
    }

    public void setWeixin_open_id(String weixin_open_id) {
        this.weixin_open_id = weixin_open_id;
    }

    public String getMember_password() {
        return member_password;
    }

    public void setMember_password(String member_password) {
        this.member_password = member_password;
    }

    public String getMember_type() {
        return member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public String getMember_level() {
        return member_level;
    }

    public void setMember_level(String member_level) {
        this.member_level = member_level;
    }

    public String getMember_phone() {
        return member_phone;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }

    public String getMember_img() {
        // Rewrites the field itself, not just the return value: "a/b.png" is stored as IMG_HOST +
        // "a/b.png". Because IMG_HOST begins with "http", later calls see the prefix and leave it
        // alone, so it is added only once; null and blank values are returned unchanged.
        if (StringUtils.isNotBlank(member_img)) {
            // startsWith("http") also matches "https", so absolute addresses of either scheme pass
            // through untouched.
            if (!member_img.startsWith("http"))
                member_img = NetConstant.IMG_HOST + member_img;
        }
        return member_img;
    }

    public void setMember_img(String member_img) {
        this.member_img = member_img;
    }

    public String getMember_real_name() {
        return member_real_name;
    }

    public void setMember_real_name(String member_real_name) {
        this.member_real_name = member_real_name;
    }

    public String getMember_nick_name() {
        return member_nick_name;
    }

    public void setMember_nick_name(String member_nick_name) {
        this.member_nick_name = member_nick_name;
    }

    public String getMember_birthday() {
        return member_birthday;
    }

    public void setMember_birthday(String member_birthday) {
        this.member_birthday = member_birthday;
    }

    public String getMember_sex() {
        return member_sex;
    }

    public void setMember_sex(String member_sex) {
        this.member_sex = member_sex;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public String getOrder_count() {
        return order_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public String getOrder_refund_count() {
        return order_refund_count;
    }

    public void setOrder_refund_count(String order_refund_count) {
        this.order_refund_count = order_refund_count;
    }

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

    public String getHx_account() {
        return hx_account;
    }

    public void setHx_account(String hx_account) {
        this.hx_account = hx_account;
    }

    public String getHx_password() {
        return hx_password;
    }

    public void setHx_password(String hx_password) {
        this.hx_password = hx_password;
    }

    public String getHx_nick_name() {
        return hx_nick_name;
    }

    public void setHx_nick_name(String hx_nick_name) {
        this.hx_nick_name = hx_nick_name;
    }

    public String getTengxun_im_account() {
        return tengxun_im_account;
    }

    public void setTengxun_im_account(String tengxun_im_account) {
        this.tengxun_im_account = tengxun_im_account;
    }

    public String getMember_integral() {
        // Blank becomes "0" like the mall balances, while the field itself stays blank, which is
        // what toString prints.
        return StringUtils.isBlank(member_integral) ? "0" : member_integral;
    }

    public void setMember_integral(String member_integral) {
        this.member_integral = member_integral;
    }

    public String getMember_address() {
        return member_address;
    }

    public void setMember_address(String member_address) {
        this.member_address = member_address;
    }

    /**
     * Declared after its accessors; field position has no effect on how they behave.
     */
    private String member_address;

    private String member_age;//年龄

    public String getMember_age() {
        return member_age;
    }

    public void setMember_age(String member_age) {
        this.member_age = member_age;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public String getAssessment_star() {
        return assessment_star;
    }

    public void setAssessment_star(String assessment_star) {
        this.assessment_star = assessment_star;
    }

    public String getAssessment_total_star() {
        return assessment_total_star;
    }

    public void setAssessment_total_star(String assessment_total_star) {
        this.assessment_total_star = assessment_total_star;
    }

    public String getAssessment_count() {
        return assessment_count;
    }

    public void setAssessment_count(String assessment_count) {
        this.assessment_count = assessment_count;
    }

    public String getFill_invitation_code() {
        return fill_invitation_code;
    }

    public void setFill_invitation_code(String fill_invitation_code) {
        this.fill_invitation_code = fill_invitation_code;
    }

    @Override
    public String toString() {
        // Reads the fields directly, not the getters, so member_img appears as stored (unprefixed
        // until getMember_img has run) and a blank member_integral is not shown as "0". role_type
        // and the material, assessment and pay fields, among others, are not included.
        return "UserInfoBean{" +
                "member_id=" + member_id +
                ", member_token='" + member_token + '\'' +
                ", member_account='" + member_account + '\'' +
                ", weibo_open_id='" + weibo_open_id + '\'' +
                ", qq_open_id='" + qq_open_id + '\'' +
                ", weixin_open_id='" + weixin_open_id + '\'' +
                ", member_password='" + member_password + '\'' +
                ", member_type='" + member_type + '\'' +
                ", member_level='" + member_level + '\'' +
                ", member_phone='" + member_phone + '\'' +
                ", member_img='" + member_img + '\'' +
                ", member_real_name='" + member_real_name + '\'' +
                ", member_nick_name='" + member_nick_name + '\'' +
                ", member_birthday='" + member_birthday + '\'' +
                ", member_sex='" + member_sex + '\'' +
                ", vip_end_time='" + vip_end_time + '\'' +
                ", order_count='" + order_count + '\'' +
                ", order_refund_count='" + order_refund_count + '\'' +
                ", is_delete='" + is_delete + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", hx_account='" + hx_account + '\'' +
                ", hx_password='" + hx_password + '\'' +
                ", hx_nick_name='" + hx_nick_name + '\'' +
                ", tengxun_im_account='" + tengxun_im_account + '\'' +
                ", member_integral='" + member_integral + '\'' +
                ", invitation_code='" + invitation_code + '\'' +
                ", fill_invitation_code='" + fill_invitation_code + '\'' +
                '}';
    }
}
