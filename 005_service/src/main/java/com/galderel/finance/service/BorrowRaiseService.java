/*
 * Extends BaseService over BorrowRaise with counting and adding of raise records, fetching
 * scheduled-job candidates filtered by a string parameter map, and one job that refreshes statuses
 * and returns a ResponseEntity.
 */
package com.galderel.finance.service;

import com.galderel.finance.entity.BorrowRaise;
import com.galderel.framework.dto.ResponseEntity;
import com.galderel.framework.service.BaseService;

import java.util.List;
import java.util.Map;

public interface BorrowRaiseService extends BaseService<BorrowRaise> {

	//查询未到账的代付标的
	public int getUndealRaiseBorrowCount(BorrowRaise record);
	public int addRaise(BorrowRaise record);
	
	/**获取定时调用标的*/
	public List<BorrowRaise> getYumiforQuartz(Map<String,String> paramMap);
	/**获取定时调用钱爸爸标的*/
	public List<BorrowRaise> getQianbabaforQuartz(Map<String,String> paramMap);
	
	/**获取钱爸爸标的状态并修改*/
    public ResponseEntity queryBorrowRaiseForQianbaba();
}
