/*
 * String constants for the states an order can be in, each paired with its Chinese label in a
 * trailing comment.
 */
package com.star.face.face.model;

public class OrderState {
    public static final String CANCEL = "cancel";//已取消
    public static final String WAIT_USE = "wait_use";//待就诊
    public static final String HAVE_USED = "have_used";//已就诊
    public static final String HAVE_COMMENTED = "have_commented";//已评价
    public static final String WAIT_PAY = "wait_pay";//待付款
    public static final String WAIT_REFUND = "wait_refund";//待退款
    public static final String HAVE_REFUNDED = "have_refunded";//已退款
    public static final String FAIL_REFUND = "fail_refund";//退款失败
}
