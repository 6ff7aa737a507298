/*
 * Holds one row of a repayment summary report as a plain serializable value object with no logic
 * of its own. Lombok's @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.galderel.finance.dto.response;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ToString(callSuper = true)
public class RepaymentSummaryReportResponse implements Serializable {

    private String natureDay;             //日期

    private Integer sumRepayCount;        //用户总 数

    /**
     * Money fields use BigDecimal so sums keep exact decimal amounts. Like the Integer counts,
     * they start as null rather than zero until a setter fills them.
     */
    private BigDecimal sumRepayMoneyCount;        //债权总额

    private BigDecimal overflowMoneyCount;        //超额金额

    private BigDecimal overflowReturnMoneyCount;  //超额返息金

    private BigDecimal sumServiceFeeCount;        //服务费用

    private BigDecimal freeMoneyCount;            //免服务费用

    private BigDecimal pLateServiceFee;           //稍后服务费

    private BigDecimal pLateReminder;             //今日回款提醒

    private BigDecimal sumIncome;                 //债权总收益（元）

    private BigDecimal sumBorrowAmount;              //账单总金额

    private BigDecimal sumLoanAmount;                //到账总金额

    private Integer borrowDays;             // 借款天数

}
