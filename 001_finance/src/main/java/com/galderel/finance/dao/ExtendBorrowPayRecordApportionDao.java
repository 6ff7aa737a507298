package com.galderel.finance.dao;

import com.galderel.finance.entity.ExtendBorrowPayRecordApportion;
import com.galderel.framework.dao.BaseDao;

/**
 *
 * <p>
 * 扣款还款关联表 dao
 * </p>
 *
 */



public interface ExtendBorrowPayRecordApportionDao  extends BaseDao<ExtendBorrowPayRecordApportion> {

}
