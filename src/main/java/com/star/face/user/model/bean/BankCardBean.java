/*
 * Holds one payout account as text: card id, holder name and mobile, bank name and card number. It
 * implements Serializable, so Java serialization writes all five fields; nothing in the class
 * assigns them.
 */
package com.star.face.user.model.bean;

import java.io.Serializable;

/**
 * A payout account.
 */
public class BankCardBean implements Serializable {

    private String card_id;
    private String member_name;
    private String member_mobile;
    private String bank_name;
    private String bank_card_number;

    public String getCard_id() {
        return card_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_card_number() {
        return bank_card_number;
    }
}
