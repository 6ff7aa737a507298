/*
 * Holds one row of the plum_daily_fk_report table: a borrower's identity and card fields, loan and
 * repayment amounts, fees, dates, status and linked ids, with Lombok generating accessors,
 * equality and a toString that includes the BaseEntity fields.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

@Table(name = "plum_daily_fk_report")
@Data
@ToString(callSuper = true)
public class DailyFkReport extends BaseEntity {
    private String nid;
    private String name;
    private String phone;
    private BigDecimal borrowAmount;
    /**
     * Primitive int fields such as this default to 0 when never set, whereas wrapper fields like
     * status stay null.
     */
    private int borrowDays;
    private BigDecimal loanAmount;
    private BigDecimal contractInterest;
    private BigDecimal csInterest;
    private BigDecimal csServicefee;
    private BigDecimal channelFee;
    /**
     * Dates here are plain strings, so no date format is checked when they are set.
     */
    private String loanDate;
    private Integer status;
    private String billNo;
    private String transNo;
    private String loanChannel;
    private int calType;
    private String cardNo;
    private Long productId;
    private String secured;
    private BigDecimal totalRepayAmount;
    private String contractEndDate;
    private String cardBankName;
    private BigDecimal fee;
    private String flag;
    private BigDecimal pInterest;
    private BigDecimal pServiceFee;
    private BigDecimal channelFeeRate;
    private String loanCode;
    private String orderType;
    private Long period;
    private Long periodNum;
    private String borrowType;
    private Long periodId;
    private Long accountId;

    // Declared explicitly so it stays public; Lombok's equals uses this one.
    public boolean canEqual(Object other) {
        // Also true for instances of any subclass.
        return other instanceof DailyFkReport;
    }

}
