/*
 * Collects the fixed codes used by the accounting side: response codes, business types, account
 * and repayment statuses, fee types, calculation and charge methods, payment types, base-amount
 * types, plan and merchant codes, and two enums for run type and business type. It has no state or
 * logic; every field is a public static final value. Because the values are plain strings, groups
 * reuse the same text: "1" means normal repayment under ACCOUNT_STATUS but settled under
 * REPAY_STATUS, so the meaning of a value depends on the field it was read from.
 */
package com.galderel.finance.common.constants;

/**
 * Has only static members and no declared constructor, so the default public constructor still
 * allows empty instances. Each String and int field is a constant expression and can be used as a
 * switch case label.
 */
public class CommonConstants {

    /**
     * 0000 请求成功
     */
    public static final String INVOKING_ACCOUNT_RESPONSE_0000 = "0000";
    /**
     * 0001 请求失败
     */
    public static final String INVOKING_ACCOUNT_RESPONSE_0001 = "0001";
    /**
     * 1000 重复订单号
     */
    public static final String INVOKING_ACCOUNT_RESPONSE_1000 = "1000";
    /**
     * 2000 出现系统异常
     */
    public static final String INVOKING_ACCOUNT_RESPONSE_2000 = "2000";
    /**
     * 常规账务请求类型
     */
    public static final String ACCOUNT_BUSI_TYPE_NORMAL = "normal";
    /**
     * 提前还款账务请求类型
     */
    public static final String ACCOUNT_BUSI_TYPE_EARLY_REPAY = "earlyrepay";
    /**
     * 正常还款
     */
    public static final String ACCOUNT_STATUS_NORMAL_PAY = "1";
    /**
     * 逾期
     */
    public static final String ACCOUNT_STATUS_ARREARS = "2";
    /**
     * 结清
     */
    public static final String ACCOUNT_STATUS_SETTLE = "3";
    /**
     * 提前结清
     */
    public static final String ACCOUNT_STATUS_EARLY_SETTLE = "4";
    /**
     * 已作废
     */
    public static final String ACCOUNT_STATUS_CANCEL = "5";

    /**
     * 账务运行类型
     */
    public enum INPUT_RUN_TYPE {
        /**
         * TRY.ordinal() is 0 and CREATE.ordinal() is 1; adding a constant ahead of them shifts
         * these numbers for any code that stores or compares ordinals.
         */
        TRY,
        CREATE
    }

    /**
     * 账务type
     */
    public enum ACCOUNT_BUSI_TYPE {
        /**
         * The constant names are upper case, but ACCOUNT_BUSI_TYPE_EARLY_REPAY holds "earlyrepay",
         * so ACCOUNT_BUSI_TYPE.valueOf("earlyrepay") throws IllegalArgumentException, while
         * valueOf("earlyrepay".toUpperCase()) yields EARLYREPAY.
         */
        NORMAL,
        EARLYREPAY
    }

    /**
     * 计算过程中的金额 长度6
     */
    public final static int MONEY_PROCESSING_LENGTH = 6;

    /**
     * 存数据库的金额 长度2
     */
    public final static int MONEY_TO_DB_LENGTH = 2;

    /**
     * 本金
     */
    public static final String FEE_TYPE_CAPITAL = "capital";

    /**
     * 利息
     */
    public static final String FEE_TYPE_INTEREST = "interest";

    /**
     * 罚息
     */
    public static final String FEE_TYPE_LATE_CHARGE = "defautinterest";

    /**
     * 罚金
     */
    public static final String FEE_TYPE_OVERDUE = "latefees";

    /**
     * 管理费
     */
    public static final String FEE_TYPE_MANAGEMENT = "management";
    /**
     * 服务费
     */
    public static final String FEE_TYPE_SERVICE = "servicefee";

    /**
     * 商城利息
     */
    public static final String FEE_TYPE_INTEREST_CS = "cs_interest";

    /**
     * 商城服务费
     */
    public static final String FEE_TYPE_SERVICE_CS = "cs_servicefee";

    /**
     * 还款状态-已结清
     */
    public static final String REPAY_STATUS_SETTLE = "1";

    /**
     * 还款状态-未还款
     */
    public static final String REPAY_STATUS_NONE = "2";

    /**
     * 还款状态-部分还款
     */
    public static final String REPAY_STATUS_PART = "3";

    /**
     * 资金使用说明-日常还款
     */
    public static final String REPAY_USE_TYPE_PERIOD = "period_repay";

    /**
     * 资金使用说明-退款
     */
    public static final String REPAY_USE_TYPE_REFUND = "refund";

    /**
     * 资金使用说明-还款矫正
     */
    public static final String REPAY_USE_TYPE_CORRECT = "correct";

    /**
     * 计算方式-还款日当天
     */
    public static final String CALCULATE_TYPE_REPAY_DAY = "repay_day";//还款日当天

    /**
     * 计算方式-逾期期间
     */
    public static final String CALCULATE_TYPE_OVERDUE = "overdue";//逾期期间

    /**
     * 计算方式-逾期的每天
     */
    public static final String CALCULATE_TYPE_EVERY_DAY = "every_day";//逾期的每天

    /**
     * 收取方式-一次
     */
    public static final String CHARGE_METHOD_ONCE = "once";//一次

    /**
     * 收取方式-周期
     */
    public static final String CHARGE_METHOD_EVERY_PERIOD = "by_period";//周期

    /**
     * 收取方式-逾期还款日
     */
    public static final String CHARGE_METHOD_REPAY_DAY = "overdue_pay_day";//逾期还款日

    /**
     * 收取方式-逾期天数
     */
    public static final String CHARGE_METHOD_OVERDUE_DAY = "overdue_days";//逾期天数

    /**
     * 支付类型：提前支付
     */
    public static final String PAYMENT_TYPE_PREPAID = "prepaid";

    /**
     * 支付类型：事后支付
     */
    public static final String PAYMENT_TYPE_POSTPAID = "postpaid";
    /**
     * Shares the text "normal" with ACCOUNT_BUSI_TYPE_NORMAL and
     * ProductConstants.PAYMENT_TYPE_NORMAL, so a bare "normal" does not show which group it
     * belongs to.
     */
    public static final String PAYMENT_TYPE_NORMAL = "normal";
    /**
     * "refund" is also the value of REPAY_USE_TYPE_REFUND and
     * ProductConstants.PAYMENT_TYPE_REFUND; PAYMENT_TYPE_POSTPAID has no string twin in
     * ProductConstants, only the enum constant FEE_CHARGE_TYPE.postpaid.
     */
    public static final String PAYMENT_TYPE_REFUND = "refund";

    /**
     * 费用类型-名义金额
     */
    public static final String BASEAMOUNT_TYPE_SIGN_AMOUNT = "sign_amount";//名义金额

    /**
     * 费用类型-放款金额
     */
    public static final String BASEAMOUNT_TYPE_LOAN_AMOUNT = "loan_amount";//放款金额

    /**
     * 费用类型-当期本息
     */
    public static final String BASEAMOUNT_TYPE_REPAY_CUR_CAPTINTEREST = "cur_captinterest";//当期本息

    /**
     * 费用类型-未还本息
     */
    public static final String BASEAMOUNT_TYPE_REMAIN_INTEREST_AMOUNT_ADD_CAPITAL_AMOUNT = "unpay_captinterest";//未还本息

    /**
     * 费用类型-剩余待还本金
     */
    public static final String BASEAMOUNT_TYPE_REMAIN_CAPITAL = "remain_captial";//剩余待还本金

    /**
     * 费用类型-申请时服务费
     */
    public static final String BASEAMOUNT_TYPE_SERVICE_FEE = "service_fee";//申请时服务费

    /**
     * 费用类型-剩余未还服务费
     */
    public static final String BASEAMOUNT_TYPE_REMAIN_SERVICE_FEE = "remain_service_fee";//剩余未还服务费


    /**
     *    还款计划 名字： 南粤的 --> p_nanyue
     */
    public static final String REPAY_PLAN_CODE_NANYUE = "p_nanyue";

    /**
     * 南粤商户代码
     */
    public static final String MERCHCODE_NANYUE = "m_nanyue";


    /**
     * 本地商户代码
     */
    public static final String MERCHCODE_NATIVE = "m_native";


}
