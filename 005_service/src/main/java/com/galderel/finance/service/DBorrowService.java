/*
 * Declares borrow queries over Borrow records: lists with matching counts for borrows, payouts and
 * repayments, lookups by nid list and status, a single borrow detail, and adding a borrow.
 */
package com.galderel.finance.service;

import com.galderel.finance.dto.request.BorrowRequest;
import com.galderel.finance.dto.response.BorrowDfResponse;
import com.galderel.finance.dto.response.BorrowQueryResponse;
import com.galderel.finance.dto.response.BorrowResponse;
import com.galderel.finance.entity.Borrow;
import com.galderel.framework.service.BaseService;

import java.util.List;

public interface DBorrowService extends BaseService<Borrow> {

	/**
	 * Four list queries, getBorrowsList, getDfList, getBorrowsRepayList and getBorrowDfList, each
	 * have a count partner taking the same BorrowRequest argument.
	 */
	public List<Borrow> getBorrowsList(BorrowRequest query);
	public int getBorrowsListCount(BorrowRequest query); 
	
	/**
	 * The nid-list lookups, including getNotOpenTenderNids, take a list of borrow nids plus a
	 * status and return Borrow rows.
	 */
	public List<Borrow> getTenderNids(List<String> borrowNids,Integer status);
	public List<Borrow> getRaiseNids(List<String> borrowNids,Integer status);
	public BorrowResponse getBorrowInfo(BorrowRequest query);
	
	public void addBorrow(Borrow record);
	
	public List<BorrowDfResponse> getDfList(BorrowRequest query);
	public int getDfListCount(BorrowRequest query);
	
	/**获取待代付的待代付标的数*/
	public int getDealingBorrows(BorrowRequest query);
	
	public List<BorrowQueryResponse> getBorrowsRepayList(BorrowRequest query);
	public int getBorrowsRepayListCount(BorrowRequest query);
	
	public List<BorrowQueryResponse> getBorrowDfList(BorrowRequest query);
	public int getBorrowDfListCount(BorrowRequest query);
	public List<Borrow> getNotOpenTenderNids(List<String> borrowNids, Integer status);
	
	
}
