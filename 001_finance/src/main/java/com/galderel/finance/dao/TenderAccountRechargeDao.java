package com.galderel.finance.dao;

import com.galderel.finance.entity.TenderAccountRecharge;
import com.galderel.framework.dao.BaseDao;

/**
 * <p>
 * 投资账户充值记录表 dao
 * </p>
 *

 */



public interface TenderAccountRechargeDao  extends BaseDao<TenderAccountRecharge>{

}
