/*
 * Holds one resume record as plain string and number fields with getters and setters, and reshapes
 * several of them for display when read. Media fields without an http prefix get the fixed media
 * host prepended, times are cut to date-only text, and a single trailing comma is dropped from
 * list strings. The ID number is masked by getId_card, while getIdcard gives it raw, and a few
 * getters join fields into summary lines. Blank values mostly pass through unchanged, except that
 * getState defaults to "0" and getId_card to an empty string.
 */
package com.star.face.work.model.item;

import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.TimeUtils;
import com.belnofen.common.view.multitytype.adapter.BaseItem;

import java.util.List;

public class ResumeItem extends BaseItem {

    private String state;
    private String age;
    private String create_time;
    private String end_time;
    private String height;
    private String id_card;
    private String imgs;
    private String information;
    private String information_imgs;
    private String information_video;
    private String is_delete;
    /**
     * Stored as an int but exposed by getMember_id as text, so an id that was never set reads as
     * "0".
     */
    private int member_id;
    private String name;
    private String position_class_id;
    private String position_class_names;
    private String require_position_city;
    private String require_position_country;
    private int require_position_id;
    private String require_position_provider;
    private String require_position_salaries;
    private String require_position_salaries_id;
    private String sex;
    private String start_time;
    private String three_size;
    private String total_score;
    private String update_time;
    private String weight;
    /**
     * Elements are untyped here, so callers must cast them to whatever type the data actually
     * holds.
     */
    private List<?> positionClassesBeans;
    private List<?> requirePositionSalaryBeans;
    private String hx_account;
    private String agree_offline;

    /**
     * True only when the stored flag is exactly "1"; null, blank, "0" or any other text such as "
     * 1" all read as false.
     */
    public boolean getAgree_offline() {
        return StringUtils.isNotBlank(agree_offline) && agree_offline.equals("1");
    }

    public void setAgree_offline(String agree_offline) {
        this.agree_offline = agree_offline;
    }

    /**
     * Joins age, height and weight with slashes, so "25", "170" and "55" give "25/170/55"; a
     * missing field shows as the text "null", since Java string concatenation renders null that
     * way.
     */
    public String getPersonInfo() {
        return getAge() + "/" + getHeight() + "/" + getWeight();
    }

    /**
     * Space-separated line of name, sex, age, weight/height and three_size. Weight comes before
     * height here, the reverse of getPersonInfo, so weight "55" and height "170" appear as
     * "55/170". Null fields render as "null".
     */
    public String getPersonInfoDetail() {
        return getName() + " " + getSex() + " " + getAge() + " " + getWeight() + "/" + getHeight() + " " + getThree_size();
    }

    /**
     * A blank value is returned untouched, so null stays null. A value already starting with http
     * is treated as a full URL, and anything else is treated as a relative path and gets the media
     * host in front. Unlike getImgs, this does not rewrite the field.
     */
    public String getInformation_video() {
        if (StringUtils.isBlank(information_video)) {
            return information_video;
        }
        if (information_video.startsWith("http")) {
            return information_video;
        }
        return "http://media.example/" + information_video;
    }

    public void setInformation_video(String information_video) {
        this.information_video = information_video;
    }

    /**
     * Joins the provider, city and country fields with single spaces, in that order; null parts
     * show as "null".
     */
    public String getAddress() {
        return getRequire_position_provider() + " " + getRequire_position_city() + " " + getRequire_position_country();
    }

    public String getHx_account() {
        return hx_account;
    }

    public void setHx_account(String hx_account) {
        this.hx_account = hx_account;
    }

    /**
     * Unmasked ID number for code that needs the real value; getId_card gives the masked form for
     * display.
     */
    public String getIdcard() {
        return id_card;
    }


    /**
     * Blank or null input gives an empty string rather than null. A digit is replaced only when
     * four digits sit directly on both sides of it, judged against the unmodified string, so
     * "1234567890" becomes "1234**7890". A value of eight digits or fewer comes back unchanged,
     * and any non-digit character breaks the four-digit runs.
     */
    public String getId_card() {
        if (StringUtils.isBlank(id_card)) {
            return "";
        }
        // Mask every digit except the first four and the last four
        return id_card.replaceAll("(?<=[\\d]{4})\\d(?=[\\d]{4})", "*");
    }

    /**
     * A blank or null state reads as "0", so callers never get null here.
     */
    public String getState() {
        return StringUtils.isBlank(state)?"0":state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getRequire_position_country() {
        return require_position_country;
    }

    public void setRequire_position_country(String require_position_country) {
        this.require_position_country = require_position_country;
    }

    /**
     * Drops one trailing comma left by comma-joined lists, so "a,b," gives "a,b", but "a,b,,"
     * loses only its last comma. Blank input, including null, is returned as it is, which also
     * keeps the substring call from running on an empty string.
     */
    public String getPosition_class_names() {
        if (StringUtils.isBlank(position_class_names)) {
            return position_class_names;
        }
        String names = position_class_names;
        String lastStr = position_class_names.substring(position_class_names.length() - 1, position_class_names.length());
        if (lastStr.equals(",")) {
            names = position_class_names.substring(0, position_class_names.length() - 1);
        }
        return names;
    }

    public void setPosition_class_names(String position_class_names) {
        this.position_class_names = position_class_names;
    }

    public String getRequire_position_provider() {
        return require_position_provider;
    }

    public void setRequire_position_provider(String require_position_provider) {
        this.require_position_provider = require_position_provider;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getRequire_position_id() {
        return require_position_id;
    }

    public void setRequire_position_id(int require_position_id) {
        this.require_position_id = require_position_id;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    /**
     * Same single trailing-comma trim as getPosition_class_names, so "3000,5000," gives
     * "3000,5000"; blank values pass through.
     */
    public String getRequire_position_salaries() {
        if (StringUtils.isBlank(require_position_salaries)) {
            return require_position_salaries;
        }

        String salaries = require_position_salaries;
        String lastStr = require_position_salaries.substring(require_position_salaries.length() - 1, require_position_salaries.length());
        if (lastStr.equals(",")) {
            salaries = require_position_salaries.substring(0, require_position_salaries.length() - 1);
        }

        return salaries;
    }

    public void setRequire_position_salaries(String require_position_salaries) {
        this.require_position_salaries = require_position_salaries;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getMember_id() {
        return member_id + "";
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    /**
     * Prefixes a relative path with the media host and stores the result back in the field. Later
     * calls then see the http form and do not add the prefix again. Blank values pass through.
     */
    public String getImgs() {
        if (StringUtils.isNotBlank(imgs) && !imgs.startsWith("http")) {
            imgs = "http://media.example/" + imgs;
        }
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Reformats a timestamp that has fractional seconds into date-only text through
     * TimeUtils.getStrToStr; blank values are returned as stored.
     */
    public String getEnd_time() {
        return StringUtils.isNotBlank(end_time) ? TimeUtils
                .getStrToStr(end_time, "yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd") : end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Same prefix-and-store behaviour as getImgs, applied to the information images field.
     */
    public String getInformation_imgs() {
        if (StringUtils.isNotBlank(information_imgs) && !information_imgs.startsWith("http")) {
            information_imgs = "http://media.example/" + information_imgs;
        }
        return information_imgs;
    }

    public void setInformation_imgs(String information_imgs) {
        this.information_imgs = information_imgs;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getPosition_class_id() {
        return position_class_id;
    }

    public void setPosition_class_id(String position_class_id) {
        this.position_class_id = position_class_id;
    }

    /**
     * Same date-only reformatting as getEnd_time, applied to the start time.
     */
    public String getStart_time() {
        return StringUtils.isNotBlank(start_time) ? TimeUtils
                .getStrToStr(start_time, "yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd") : start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getRequire_position_city() {
        return require_position_city;
    }

    public void setRequire_position_city(String require_position_city) {
        this.require_position_city = require_position_city;
    }

    public String getThree_size() {
        return three_size;
    }

    public void setThree_size(String three_size) {
        this.three_size = three_size;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getRequire_position_salaries_id() {
        return require_position_salaries_id;
    }

    public void setRequire_position_salaries_id(String require_position_salaries_id) {
        this.require_position_salaries_id = require_position_salaries_id;
    }

    public List<?> getPositionClassesBeans() {
        return positionClassesBeans;
    }

    public void setPositionClassesBeans(List<?> positionClassesBeans) {
        this.positionClassesBeans = positionClassesBeans;
    }

    public List<?> getRequirePositionSalaryBeans() {
        return requirePositionSalaryBeans;
    }

    public void setRequirePositionSalaryBeans(List<?> requirePositionSalaryBeans) {
        this.requirePositionSalaryBeans = requirePositionSalaryBeans;
    }

}
