/*
 * Carries the state of one period's repayment on a loan as plain fields. Lombok @Data generates
 * accessors, equals, hashCode and toString from every field declared here.
 */
package com.galderel.finance.common.dto.response;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class PeriodRepayDto {

	/**
	 * 散标标id
	 */
	private String nid;

	/**
	 * 期号
	 */
	private Integer periodNum;

	/**
	 * 流水号
	 */
	private String transNo;

	/**
	 * 还款金额
	 */
	private BigDecimal repayAmount;
	
	/**
	 * 免手续费金额
	 */
	private BigDecimal freeChargeAmount;

	/**
	 * 还款时间
	 */
	private Long repayTime;

	/**
	 * 状态
	 */
	private Integer repayStatus;

	/**
	 * 账单日
	 */
	private String billNo;

	/**
	 * 剩余本金
	 */
	private BigDecimal remainCapital;

	/**
	 * 剩余利息
	 */
	private BigDecimal remainInterest;

}
