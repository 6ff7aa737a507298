/*
 * Lists the payment, payout, collection, verification and campaign service kinds, each holding a
 * display label.
 */
package com.galderel.finance.common.enums;

public enum ServiceType {
    /**
     * 服务类型
     */
    YSQ("预授权(信用卡)"),
    YSQQR("预授权(信用卡)确认"),
    CXYSQ("撤销预授权(信用卡)"),
    WCYSQ("完成预授权(信用卡)"),
    XF("消费(信用卡)"),
    TK("退款(信用卡)"),

    DF("代发"),
    DFQUERY("代发订单结果查询"),

    DS("代收"),
    KJDS("快捷支付"),
    DSQUERY("代扣订单结果查询"),
    DSSIGN("代扣签约"),

    REALNAME_VERIFY("实名认证"),

    BANKCARD_VERIFY_TWO_ELEMENTS("银行卡验证-2元素"),
    BANKCARD_VERIFY_THREE_ELEMENTS("银行卡验证-3元素"),

    CAMPAIGN_DF("活动代付"),
    WITHDRAW_DF("老哥帮拒就赔活动提现代付"),
    DS_INSURE("老哥帮购买保险代收"),

    REFUND_DF("财务退款代付"),
    DF_CONTRACT("考拉放款合同") ,
    COMPENSATION("考拉代偿通知"),

    RAISE("募集"),
    DS_QIXI("七夕活动代收"),;

    private String type;

    private ServiceType(String type) {
        this.type = type;
    }

    /**
     * Returns the label instead of the constant name, so concatenation and logging show the label,
     * while name() and valueOf still work with the constant name.
     */
    public String toString() {
        return this.type;
    }


}
