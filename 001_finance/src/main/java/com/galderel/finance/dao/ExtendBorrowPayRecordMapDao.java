package com.galderel.finance.dao;

import com.galderel.finance.entity.ExtendBorrowPayRecordMap;
import com.galderel.framework.dao.BaseDao;

/**
 *
 * <p>
 * 在途监控批扣交易流水映射表，主要用于资金侧代扣 dao
 * </p>
 *
 */


public interface ExtendBorrowPayRecordMapDao  extends BaseDao<ExtendBorrowPayRecordMap> {

}
