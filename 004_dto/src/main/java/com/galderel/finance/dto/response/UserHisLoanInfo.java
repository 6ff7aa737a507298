/*
 * Holds one past loan record of a user as a plain Lombok data object whose fields are all strings,
 * so amounts, day counts and times are neither parsed nor checked here; with no declared
 * superclass, callSuper makes toString include Object's own output.
 */
package com.galderel.finance.dto.response;

import lombok.Data;
import lombok.ToString;

/**
 * 用戶历史借款信息
 */
@Data
@ToString(callSuper = true)
public class UserHisLoanInfo {
    /**
     * 贷款Id
     */
    private String caseCode;

    /**
     * 借款人姓名
     */
    private String borrowerName;

    /**
     * 手机号
     */
    private String borrowerTel;
    /**
     * 借款期限
     */
    private String borrowDay;

    /**
     * 借款金额
     */
    private String borrowMoney;
    /**
     * 银行卡
     */
    private String bankName;

    /**
     * 银行卡代码
     */
    private String bankCardCode;

    /**
     * 借款时间
     */
    private String borrowerTime;

    /**
     * Free text; no set of allowed stage values is enforced in this class.
     */
    private String stage;

    /**
     * Free text, set independently of stage and stateExplain.
     */
    private String state;

    private String stateExplain;

    /**
     * 更新状态时间
     */
    private String updateStateTime;

    /**
     * 合同开始时间
     */
    private String contractStart;

    /**
     * 合同结束时间
     */
    private String contractEnd;

    /**
     * 放款时间
     */
    private String loanTime;

    /**
     * 逾期天数
     */
    private String overdueDay;

    /**
     * 最大逾期天数
     */
    private String maxOverdueDay;

    /**
     * 结束的时间
     */
    private String endTime;

    /**
     * 订单来源
     */
    private String origin;

    /**
     * Stored as given, with no format check.
     */
    private String productVersion;
}
