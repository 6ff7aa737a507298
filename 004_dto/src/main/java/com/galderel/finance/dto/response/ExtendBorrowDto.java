/*
 * Carries the outcome of a request to extend a borrowing: a status code, the request and schedule
 * dates, the amount, the number of days, and the old and new reference numbers.
 */
package com.galderel.finance.dto.response;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode
public class ExtendBorrowDto {
    //状态 0标的尚未生成、1标的生成成功、2标的生成失败
    private Integer status;
    //申请时间
    private Long applyTime;
    //申请日期
    private String applyDate;
    //开始日期
    private String beginDate;
    //申请金额
    private BigDecimal amount;
    //有效天数
    private Integer borrowDays;
    //最后还款日期
    private String repayDate;
    //额外信息
    private String msg;
    //原标号
    private String oldNid;
    //新标号
    private String newNid;

    /**
     * Called by the Lombok-generated equals so that only objects of this type can compare equal.
     */
    public boolean canEqual(Object other) {
        return other instanceof ExtendBorrowDto;
    }
}
