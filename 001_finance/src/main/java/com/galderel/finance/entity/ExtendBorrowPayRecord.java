/*
 * Entity for the galderel_extend_borrow_pay_record table, holding one repayment attempt for a bill
 * number with its channel, card, trade number, amount charged, outcome and error message.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@Table(name = "galderel_extend_borrow_pay_record")
public class ExtendBorrowPayRecord extends BaseEntity {
    private String billNo; //借款编号
    private String nid; //nid
    private Integer senceType;
    private String repayChannel; //还款渠道
    private String cardNo; //卡号
    private String transNo; //托管平台流水号
    private Integer status; //是否成功0:未成功/1:成功
    private BigDecimal amount; //实际扣款金额
    private Long userId;
    private Long payTime;//还款时间
    private String errorMsg;//错误信息
    /**
     * Transient keeps date out of the table mapping, so it exists only on the in-memory object.
     */
    @Transient
    private String date;
}
