/*
 * Withdrawal outcome as processing, success or failure, with no timeout state; toString gives the
 * label.
 */
package com.galderel.finance.common.enums;

 public enum WithdrawStatus {

    /**处理中*/
     PROCESSING("处理中"),
    /**成功*/
     SUCCESS("成功"),
    /**失败*/
     FAILURE("失败");

    private String type;
    private WithdrawStatus(String type){
        this.type = type;
    }
    public String toString() {
        return this.type;
    }
}
