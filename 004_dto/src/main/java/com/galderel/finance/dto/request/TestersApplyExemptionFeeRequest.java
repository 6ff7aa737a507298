/*
 * Holds one fee-exemption application for a pending batch period: the fee, its outstanding totals,
 * the amount due this period, and the amount and number of periods to waive, with Lombok
 * generating the accessors, equals and hashCode.
 */
package com.galderel.finance.dto.request;

import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;

@Data
@ToString(callSuper = true)
public class TestersApplyExemptionFeeRequest {

    /**待跑批期数id*/
    private Long periodMainId;

    /**费用id*/
    private Long feeId;

    /**费用名称*/
    private String feeName;

    /**总待收*/
    private BigDecimal receiveAmountSum;

    /**总待还 */
    private BigDecimal receiptAmountSum;

    /** 当期应还 */
    private BigDecimal curReceiveAmount;

    /** 要免除费用 */
    private BigDecimal freeChargeAmount;

    /** 要免除的期数 */
    private Integer periodNum;

    public boolean canEqual(Object other) {
        return other instanceof TestersApplyExemptionFeeRequest;
    }

}
