/*
 * Maps one loan account row of galderel_account_info, keyed by the loan nid, with amounts as
 * BigDecimal and dates as java.util.Date. Lombok @Data generates getters, setters, equals and
 * hashCode, and toString also prints the BaseEntity fields.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 借款账户信息
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_account_info")
public class AccountInfo extends BaseEntity {

    private String nid; //借款nid
    private String accountStatus; //账户状态
    private BigDecimal loanAmount; //借款金额
    private BigDecimal capital; //出借本金
    private Date contractEndDate; //合同结束日期
    private BigDecimal curRemainCapital; //当期剩余本金
    private BigDecimal curRemainInterest; //当期剩余利息
    private BigDecimal delinquentAmount; //逾期金额
    private Integer delinquentDays; //当前逾期天数
    private Integer maxDelinquentDays; //最大逾期天数
    private Date nextRepayDate; //下次还款日期
    private Integer periodNum; //总期数
    /**
     * The current period is a Long while the total period count is an Integer, so comparing the
     * two needs a conversion.
     */
    private Long periodSeq; //当前期数
    private BigDecimal totalRepayAmount; //已还总金额
    private BigDecimal overflowAmount; //溢缴金额
    private Date batchDate; //跑批日期
    private Date clearDate; //结清日期

}
