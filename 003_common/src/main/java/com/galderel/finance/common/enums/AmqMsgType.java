/*
 * Message kinds, each holding a descriptive label returned by toString. Code that matches or
 * stores the kind by constant name, or parses it with valueOf, must use name(), because toString
 * gives the label.
 */
package com.galderel.finance.common.enums;

public enum AmqMsgType {

    XS2FI("信审到财务"),
    DFPAY("支付队列"),
    DFPAYCALLBACK("支付成功后通知"),
    PAYCALLBACK("还款成功后通知"),
    INCREASE_AMOUNT("提额通知"),
    FINANCE2COLLECTION("财务到催收"),
    FINANCE_NOTIFY_REPAY("财务广播还款"),
    FINANCE_NOTIFY_FK("财务广播放款"),
    REFUND_DF("财务系统退款支付后通知"),
	PERIOD_REPAY("分期还款信息从财务发送到催收");




    private String type;

    AmqMsgType(String msgType) {
        this.type = msgType;
    }

    public String toString() {
        return type;
    }
}
