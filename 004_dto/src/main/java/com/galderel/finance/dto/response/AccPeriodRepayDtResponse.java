/*
 * Holds the repayment detail of one fee or interest item within one loan period, with its total
 * and current-period receivable and received amounts, interest-free amount and due status. Lombok
 * builds the accessors, equals, hashCode and toString, and equals leaves out superclass fields.
 */
package com.galderel.finance.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 借据期次还款明细表： 用户借款申请书内，借款期次明细表数据，按照期次进行记录。
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class AccPeriodRepayDtResponse implements Serializable {
    // 借款期次主键ID
    private Long periodMainId;

    // 费用ID
    private Long feeId;

    // 费用名称
    private String feeName;

    // 还款状态；due到期未还款，undue未到期未还款
    private String repayStatus;

    // 应收金额
    private BigDecimal receiveAmountSum;

    // 实收金额
    private BigDecimal receiptAmountSum;

    // 当前期次应收金额
    private BigDecimal curReceiveAmount;

    // 当前期次实收金额
    private BigDecimal curReceiptAmount;

    // 免息金额
    private BigDecimal freeChargeAmount;

    // 计算公式
    private String chargeMethod;

    // 账户期号
    private Integer periodNum;

    // 费用类型：fee代表收费；interest代表利息；
    private String feeType;

    /**
     * Lombok's generated equals calls other.canEqual(this), so equality holds only when both
     * objects pass this instanceof check on this class.
     */
    public boolean canEqual(Object other) {
        return other instanceof AccPeriodRepayDtResponse;
    }
}
