/*
 * Defines product-level codes: loan types, pay-day types, repayment methods numbered 1 to 7 as
 * ints, fee payment and charge methods, fee and base-amount types, period types, and enums for
 * contract start day and fee charge timing. Several strings equal CommonConstants values exactly:
 * "prepaid", "normal", "refund", "by_period", "overdue_pay_day", "overdue_days", "overdue" and
 * "capital". The one-time charge method here is "fixed", a value CommonConstants does not have; it
 * uses "once" instead. The enum constants are lower case, so FEE_CHARGE_TYPE.valueOf("prepaid")
 * succeeds and its name() equals PAYMENT_TYPE_PREPAID.
 */
package com.galderel.finance.common.constants;

/**
 * The three PERIOD_TYPE fields are static but not final, so any code can reassign them and every
 * later reader sees the new value, and they cannot serve as switch case labels. All other fields
 * are final.
 */
public class ProductConstants {

    /**
     * 现金贷
     */
    public static final String LOAN_TYPE_CASH = "cash";

    /**
     * 消费贷
     */
    public static final String LOAN_TYPE_CONSUMPTION = "consumption";

    /**
     * 还款日类型-合同还款日
     */
    public static final String PAY_DAY_TYPE_CONTRACT_DATE = "contract_date";

    /**
     * 还款日类型-固定日期
     */
    public static final String PAY_DAY_TYPE_FIXED_DATE = "fixed_date";

    /**
     * 还款方式-等额本息
     */
    public static final int REPAYMENT_METHOD_1 = 1;

    /**
     * 还款方式-等额本金
     */
    public static final int REPAYMENT_METHOD_2 = 2;

    /**
     * 还款方式-先息后本
     */
    public static final int REPAYMENT_METHOD_3 = 3;

    /**
     * 还款方式-一次性还本付息
     */
    public static final int REPAYMENT_METHOD_4 = 4;

    /**
     * 还款方式-按月付息
     */
    public static final int REPAYMENT_METHOD_5 = 5;

    /**
     * 还款方式-按月还款到期还本金
     */
    public static final int REPAYMENT_METHOD_6 = 6;

    /**
     * 还款方式-按10日固定日还款
     */
    public static final int REPAYMENT_METHOD_7 = 7;

    /**
     * 费用支付方式-提前支付
     */
    public static final String PAYMENT_TYPE_PREPAID = "prepaid";

    /**
     * 费用支付方式-正常
     */
    public static final String PAYMENT_TYPE_NORMAL = "normal";

    /**
     * 费用支付方式-退款
     */
    public static final String PAYMENT_TYPE_REFUND = "refund";

    /**
     * 收取方式-固定日期
     */
    public static final String CHARGE_METHOD_FIXED = "fixed";

    /**
     * 收取方式-周期
     */
    public static final String CHARGE_METHOD_BY_PERIOD = "by_period";

    /**
     * 收取方式-逾期还款日
     */
    public static final String CHARGE_METHOD_OVERDUE_PAY_DAY = "overdue_pay_day";

    /**
     * 收取方式-逾期天数
     */
    public static final String CHARGE_METHOD_OVERDUE_DAYS = "overdue_days";

    /**
     * 费用类型-按还款日等计算
     */
    public static final String FEE_TYPE_PAY_DAY = "pay_day";

    /**
     * 费用类型-按逾期计算
     */
    public static final String FEE_TYPE_OVERDUE = "overdue";

    /**
     * 费用基准金额类型-本金
     */
    public static final String FEE_BASE_AMOUNT_CAPITAL = "capital";

    /**
     * 费用基准金额类型-合同金额
     */
    public static final String FEE_BASE_AMOUNT_CONTRACT = "contract";

    /**
     * 放款日与合同起始日的关系
     */
    public enum START_DAY_TYPE{
        /**
         * 合同起始日为放款日
         */
        lend_day,
        /**
         * 合同起始日为放款日下一日
         */
        lend_next_day;
    }

    /**
     * 费用收取方式
     */
    public enum FEE_CHARGE_TYPE{
        /**
         * 还款后收取
         */
        postpaid,
        /**
         * 还款前收取
         */
        prepaid;
    }

    /**
     * 日
     */
    public static String PERIOD_TYPE_DAILY = "daily";
    /**
     * 周
     */
    public static String PERIOD_TYPE_WEEKLY = "weekly";
    /**
     * 月
     */
    public static String PERIOD_TYPE_MONTHLY = "monthly";


}
