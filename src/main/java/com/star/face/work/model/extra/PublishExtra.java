/*
 * Describes a publishing context by a type, one of the four constants 0 to 3, plus a material id
 * and name and a company flag. The material getters fall back lazily to the user info held in
 * CMemoryData.
 */
package com.star.face.work.model.extra;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.utils.StringUtils;

public class PublishExtra extends BaseExtra {
    public static final int POSITION_1 = 0;
    public static final int POSITION_2 = 1;
    public static final int RESUME = 2;
    public static final int AUTH_DETAIL = 3;
    private int type;
    private String material_id = "";
    private String material_name = "";
    private boolean isCompany=false;

    public PublishExtra(int type) {
        this.type = type;
    }

    public boolean isCompany() {
        return isCompany;
    }

    public String getMaterial_name() {
        // When the name is blank, it is copied from CMemoryData.getUserInfo() and kept in the
        // field, so later reads return that copy. A non-blank value from the setter is returned
        // unchanged.
        if (StringUtils.isBlank(material_name)) {
            material_name = CMemoryData.getUserInfo().getMaterial_name();
        }
        return material_name;
    }

    public void setMaterial_name(String material_name) {
        this.material_name = material_name;
    }

    public String getMaterial_id() {
        // Applies the same lazy fallback as getMaterial_name to the material id.
        if (StringUtils.isBlank(material_id)) {
            material_id = CMemoryData.getUserInfo().getMaterial_id();
        }
        return material_id;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    public void setCompany(boolean company) {
        isCompany = company;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
