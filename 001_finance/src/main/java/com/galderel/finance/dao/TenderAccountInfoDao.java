package com.galderel.finance.dao;

import com.galderel.finance.entity.TenderAccountInfo;
import com.galderel.framework.dao.BaseDao;

/**
 * <p>
 * 投资账户流水表 dao
 * </p>
 *
 */



public interface  TenderAccountInfoDao  extends BaseDao<TenderAccountInfo> {

}
