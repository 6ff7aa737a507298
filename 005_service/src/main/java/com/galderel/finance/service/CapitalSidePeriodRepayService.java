package com.galderel.finance.service;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Unlike AccountAndPeriodRepayService, executeAccountRepay here takes a Date rather than an
 * AccRepayInfo, and returns nothing.
 */
public interface CapitalSidePeriodRepayService {
	
	/**
	 * 执行用户全部的账户的还款计划
	 * 由于须执行到用户级，若用户量较大时跑批不宜直接执行此方法
	 * @param batchDate request
	 * @throws Exception
	 */
	void executeAccountRepay(Date batchDate) throws Exception;

	
	/**
	 * 批量还款跑批处理
	 * 
	 * @param batchDate request
	 * @throws Exception
	 */
	void executeAccountPeriodUpdate(Date batchDate) throws Exception;

	/**
	 * 根据用户ID返回用户未还本金数量
	 * @param nid 借款编号
	 * @return amount
	 * @throws Exception
	 */
	BigDecimal getUnrepayAmount(String nid) throws Exception;


}
