/*
 * Three states of an investment order: frozen, invested and returned; toString gives each state's
 * label.
 */
package com.galderel.finance.common.enums;

/**
 * @desc: 理财订单状态
 */
public enum TenderStatus {
    FROST("冻结中"),
    AWAIT("理财中"),
    RETURN("已回笼");

    private String type;

    private TenderStatus(String type) {
        this.type = type;
    }

    public String toString() {
        return this.type;
    }
}
