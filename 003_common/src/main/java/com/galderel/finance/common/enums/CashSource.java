/*
 * Sources of cash, each with a label that toString returns instead of the constant name.
 */
package com.galderel.finance.common.enums;

public enum CashSource {

    REPAY("客户还款"),
    REDPAPER("红包"),
    COUPON("优惠券");


    private String type;

    CashSource(String type) {
        this.type = type;
    }

    public String toString() {
        return type;
    }
}
