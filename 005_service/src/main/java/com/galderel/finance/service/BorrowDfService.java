/*
 * Extends BaseService over BorrowDf with counting and adding of payout records, plus argument-less
 * polling jobs that check pending payouts with each payment channel and adjust channels by
 * balance.
 */
package com.galderel.finance.service;

import com.galderel.finance.entity.BorrowDf;
import com.galderel.framework.service.BaseService;

public interface BorrowDfService extends BaseService<BorrowDf> {

	//查询未到账的代付标的
	public int getUndealDfBorrowCount(BorrowDf record);

	public int addDf(BorrowDf record);
	
	/**
	 * 查询微众现金待打款标的信息
	 */
	public void queryWecashDealingBills();
	
	/**
	 * 宝付代付标的状态查询
	 */
	public void queryBaofooDfDealingBills();
	
	/**
	 * 定时调整支付标的信道
	 */
	void modifyChannelByBalance();

	/**
	 * 玉米理财待打款标的信息
	 */
	public void queryYumilcDfDealingBills();
	
	/**
	 * 查询汇付打款待标的信息
	 */
	public void queryBmqbDfDealBorrowInfo();
}
