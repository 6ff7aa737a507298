package com.galderel.finance.service;

import com.galderel.framework.dto.ResponseEntity;

public interface ExtendBorrowNewService {

    /**
     * 提醒用戶账户开户或者项目进入待融资状态
     * @param borrowNid 标的编号
     * @param limit 条数上限
     */
	ResponseEntity RemindExtendBorrowUser(String borrowNid, Integer limit);
	
	/**
	 * limit caps the rows fetched, as in RemindExtendBorrowUser; null fetches them all.
	 */
	ResponseEntity remindExtendOpenAccount(String borrowNid,Integer limit);
}
