/*
 * Describes a customer loan product: its limits, repayment settings and period, plus the string
 * and int codes those fields hold. Static helpers turn a period type and length into a display
 * label, a day count and a simple interest fee. getFee builds on getPeriodDayCount, so both count
 * a week as 7 days and a month as 30 days. Lombok supplies the accessors, and equality compares
 * only the fields declared here, not those inherited from BaseEntity.
 */
package com.galderel.finance.dto.response;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Transient;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 客户借款产品
 */
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode
public class CustLoanProduct extends BaseEntity {
    // 期限类型
    public static String PERIOD_TYPE_DAILY = "daily";
    public static String PERIOD_TYPE_WEEKLY = "weekly";
    public static String PERIOD_TYPE_MONTHLY = "monthly";

    // 利息费用计算基数
    public static String FEE_BASE_AMOUNT_SIGN_AMOUNT = "sign_amount";   //签收金额
    public static String FEE_BASE_AMOUNT_LEFT_CAPITAL = "capital";  //剩余本金

    //借款产品类型
    public static final String LOAN_TYPE_CASH = "cash";   //现金
    public static final String LOAN_TYPE_CREDIT = "credit";   //进货授信
    public static final String LOAN_TYPE_CONSUMPTION = "consumption";   //消费分期

    //还款日类型
    public static final String PAY_DAY_TYPE_CONTRACT_DATE = "contract_date";   //合同约定
    public static final String PAY_DAY_TYPE_FIXED_DATE = "fixed_date";  //固定日期

    //还款方式
    public static final int REPAYMENT_METHOD_1 = 1;   //等额本息
    public static final int REPAYMENT_METHOD_2 = 2;   //利随本清
    public static final int REPAYMENT_METHOD_3 = 3;   //等本等息（先本后息）
    public static final int REPAYMENT_METHOD_4 = 4;   //利息到期返还本金+服务费
    public static final int REPAYMENT_METHOD_5 = 5;   //等本等息（先息后本）
    public static final int REPAYMENT_METHOD_6 = 6;   //现金分期


    //计息开始时间
    public static final String START_DAY_TYPE_LEND_DAY = "lend_day";    //放款当日
    public static final String START_DAY_TYPE_LEND_NEXT_DAY = "lend_next_day";  //放款次日

    // 担保类型
    public static String SECURED_TYPE_CREDIT_CARD_SECURED = "credit_card_secured"; //信用卡抵押
    public static String SECURED_TYPE_CREDIT_CARD_UNSECURED = "credit_card_unsecured";
    public static String SECURED_TYPE_UNSECURED = "unsecured";  //无担保

    // 收取费用时机
    public static String FEE_CHARGE_TYPE_PREPAID = "prepaid";
    public static String FEE_CHARGE_TYPE_POSTPAID = "postpaid";


    /**
     * 期限单位名称
     */
    public static String getPeriodName(String periodType) {
        // String comparisons start from the constant, so a null periodType falls through to the
        // empty result instead of throwing.
        if (PERIOD_TYPE_DAILY.equals(periodType)) {
            return "天";
        } else if (PERIOD_TYPE_WEEKLY.equals(periodType)) {
            return "周";
        } else if (PERIOD_TYPE_MONTHLY.equals(periodType)) {
            return "月";
        }
        return "";
    }

    /**
     * Same mapping as above but prefixes the length, for example ("monthly", 3) gives "3个月"; an
     * unknown type returns only the number, and a null length is concatenated as the text "null".
     */
    public static String getPeriodName(String periodType, Integer periodValue) {
        if (PERIOD_TYPE_DAILY.equals(periodType)) {
            return periodValue + "天";
        } else if (PERIOD_TYPE_WEEKLY.equals(periodType)) {
            return periodValue + "周";
        } else if (PERIOD_TYPE_MONTHLY.equals(periodType)) {
            return periodValue + "个月";
        }
        return periodValue + "";
    }

    /**
     * 借款期限天数
     */
    public static Integer getPeriodDayCount(String periodType, Integer periodValue) {
        // The day count is an approximation, not calendar-based: ("monthly", 2) gives 60 whatever
        // the real month lengths are.
        if (PERIOD_TYPE_DAILY.equals(periodType)) {
            return periodValue;
        } else if (PERIOD_TYPE_WEEKLY.equals(periodType)) {
            return periodValue * 7;
        } else if (PERIOD_TYPE_MONTHLY.equals(periodType)) {
            return periodValue * 30;
        }
        // An unknown or null type yields 0 days, which makes getFee return zero.
        return 0;
    }

    /**
     * Simple interest over a 360-day year: for amount 1000, annualRate 36 and ("monthly", 1),
     * dayCount is 30 and the daily rate is 36 / 360000 = 0.00010000, so the fee is 1000 × 0.0001 ×
     * 30 = 3.
     */
    public static BigDecimal getFee(BigDecimal amount, BigDecimal annualRate, String periodType, Integer periodValue) {
        Integer dayCount = getPeriodDayCount(periodType, periodValue);
        // A daily period with a null length makes getPeriodDayCount return null, and this line
        // turns that into 0 days.
        dayCount = null == dayCount ? 0 : dayCount;
        // The daily rate is rounded half-even to 8 decimal places before multiplying, so the
        // result keeps that scale and is not rounded again.
        BigDecimal dailyRate = annualRate.divide(BigDecimal.valueOf(360000), 8, BigDecimal.ROUND_HALF_EVEN);
        return amount.multiply(dailyRate).multiply(BigDecimal.valueOf(dayCount));
    }

    /**
     * Lombok's generated equals calls canEqual on the other object, so an instance of a different
     * class never compares equal to this one.
     */
    public boolean canEqual(Object other) {
        return other instanceof CustLoanProduct;
    }

    // 产品名
    private String name;

    //借款产品类型
    private String loanType;

    // 借款金额 - 上限
    private BigDecimal maxAmount;

    // 借款金额 - 下限
    private BigDecimal minAmount;

    // 借款金额 - 调整单位
    private BigDecimal amountStep;

    // 还款方式
    private Integer repaymentMethod;

    // 还款日类型
    private String payDayType;

    // 还款日
    private String payDayValue;

    // 宽限期天数
    private Integer graceDay;

    // 计息开始时间
    private String startDayType;

    // 收取费用时机 放款前一次收取，放款后分期收取
    private String feeChargeType;

    // 费用
    @Transient
    private BigDecimal fee;

    // 担保类型
    private String securedType;

    // 刷卡预授权百分比
    private Integer preAuthPercent;

    // 期限类型
    private String periodType;

    // 借款期限 - 长度
    private Integer periodValue;

    // 利率
    private BigDecimal interestRate;

    // 是否启用
    private Integer enabled;

    //借款期限 - 上限
    private Integer periodMax;

    //借款期限 - 下限
    private Integer periodMin;

    //借款期限 - 调整单位
    private Integer periodStep;
}
