/*
 * Source of funds behind an investment account: an ordinary user, P2P funds or bank funds, with
 * toString giving the label rather than the constant name.
 */
package com.galderel.finance.common.enums;

/**
 * @desc:理财账户类型
 */
public enum TenderAccountType {
    /**
     * 普通理财用户
     */
    NORMAL("普通理财用户"),
    /**
     * p2p资金用户
     */
    P2P("P2P资金"),

    /**
     * 银行理财用户
     */
    BANK("银行资金");

    private String type;

    private TenderAccountType(String type) {
        this.type = type;
    }

    public String toString() {
        return this.type;
    }
}
