package com.galderel.finance.dao;

import com.galderel.finance.entity.CapitalSideDefinefeeInfo;
import com.galderel.framework.dao.BaseDao;

/**
 *
 * <p>
 * 资方计算服务费金额表 dao
 * </p>
 *
 */



public interface CapitalSideDefinefeeInfoDao  extends BaseDao<CapitalSideDefinefeeInfo>{

}
