/*
 * Valid or disabled state of an investment account; toString yields the label, so use name() or
 * valueOf for the constant itself.
 */
package com.galderel.finance.common.enums;

/**
 * @desc: 理财账户状态
 */
public enum TenderAccountStatus {
    /**
     * 启用状态
     */
    ENABLE("有效"),
    /**
     *禁用状态
     */
    DISABLE("禁用");

    private String type;

    private TenderAccountStatus(String type) {
        this.type = type;
    }

    public String toString() {
        return this.type;
    }
}
