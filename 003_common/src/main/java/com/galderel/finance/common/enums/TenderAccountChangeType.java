/*
 * Kinds of balance movement on an investment account, such as available to frozen, frozen to
 * available, recharge and withdrawal, each with a label returned by toString.
 */
package com.galderel.finance.common.enums;

/**
 * @desc: 理财账户变更类型
 */
public enum  TenderAccountChangeType {

    BALANCE2FROST("成功匹配借款单后，可用变冻结（充值、提现等）"),
    FROST2AWAIT("冻结变理财"),
    AWAIT2BALANCE("用户还款或者资金垫付回笼"),
    RECHARGE("充值金额变可用"),
    WITHDRAW("提现，可用变成提现"),
    FROST2BALANCE("拒绝放款等情况，冻结变可用");



    private String type;
    private TenderAccountChangeType(String type){
        this.type = type;
    }
    public String toString() {
        return this.type;
    }
}
