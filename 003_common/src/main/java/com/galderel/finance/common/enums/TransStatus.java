/*
 * Outcome of a borrower's transaction record: processing, success, failure or timeout; toString
 * returns the label, while name() still returns the constant name.
 */
package com.galderel.finance.common.enums;

/**
 * @desc: 借款人交易记录状态
 */
public enum TransStatus {
    /**处理中*/
    PROCESSING("处理中"),
    /**成功*/
    SUCCESS("成功"),
    /**失败*/
    FAILURE("失败"),
    /**超时*/
    TIMEOUT("超时");

    private String type;

    private TransStatus(String type) {
        this.type = type;
    }

    public String toString() {
        return this.type;
    }
}
