/*
 * Validates typed phone numbers, verification codes, passwords and ID card numbers against fixed
 * patterns; a null input always fails.
 */
package com.belnofen.common.utils;

import java.util.regex.Pattern;

/**
 * Format checks of what users type.
 */
public class FieldCheckUtil {

    /**
     * Eleven digits starting with 1, e.g. "13800001111" passes but "+8613800001111" fails.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern CODE = Pattern.compile("^\\d{4,6}$");
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
    /**
     * Either 18 characters, seventeen digits then a digit or X/x, or exactly 15 digits.
     */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$|^\\d{15}$");

    public static boolean checkPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean checkVerificationCode(String code) {
        return code != null && CODE.matcher(code).matches();
    }

    /**
     * Six to sixteen letters or digits.
     */
    public static boolean checkPassword(String pwd) {
        return pwd != null && PASSWORD.matcher(pwd).matches();
    }

    public static boolean checkIdCard(String idCard) {
        return idCard != null && ID_CARD.matcher(idCard).matches();
    }
}
