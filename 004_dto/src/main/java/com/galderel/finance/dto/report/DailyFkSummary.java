/*
 * Per-day loan disbursement total: a date string, a count and a summed amount.
 */
package com.galderel.finance.dto.report;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * fkCount is a primitive int, so it reads as 0 when unset, while sumAmount stays null.
 */
@Data
public class DailyFkSummary implements Serializable {
    /**
     * 日期
     */
    private String date;
    /**
     * 放款笔数
     */
    private int fkCount;

    /**
     * 日放款金额汇总
     */
    private BigDecimal sumAmount;
}
