/*
 * Per-borrower balance row for a funding-side report: contract amount, cumulative interest and
 * repayments, and lending date.
 */
package com.galderel.finance.dto.report;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 资金方余额VO
 */
@Data
public class CapitalSideBalanceVo {
    /**
     * lendDays is stored as given and is not derived from lendDate in this class.
     */
    private String nid;

    /**
     * 借款人证件号码
     */
    private String idNumber;

    /**
     * 借款人中文姓名
     */
    private String chName;

    /**
     * 借款的合同金额
     */
    private BigDecimal contractAmount;

    /**
     * 累计已收利息
     */
    private BigDecimal interest;

    /**
     * 累计已收本息
     */
    private BigDecimal repayAmount;

    /**
     * 下款时间
     */
    private Date lendDate;

    /**
     * 累计放款天数
     */
    private Integer lendDays;
}
