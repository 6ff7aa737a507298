/*
 * One repayment plan row: its sequence number, its repayment date as a string, and the principal
 * and interest due as BigDecimal.
 */
package com.galderel.finance.dto.request;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class ToKaolaRepayPlanDetail {

    //还款计划明细序号
    private Integer no;

    //还款日期
    private String repay_date;

    //需还本金
    private BigDecimal repay_principal;

    //需还利息
    private BigDecimal repay_interest;

}
