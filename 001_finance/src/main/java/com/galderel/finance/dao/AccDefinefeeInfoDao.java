/*
 * Data access for AccDefinefeeInfo. It inherits BaseDao and adds one list query and one
 * single-record query, both driven by a parameter map that the caller fills.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.AccDefinefeeInfo;
import com.galderel.framework.dao.BaseDao;

import java.util.List;
import java.util.Map;

public interface AccDefinefeeInfoDao extends BaseDao<AccDefinefeeInfo>{
    public List<AccDefinefeeInfo> getCapitalSideDefineFees(Map<String, Object> params);

    public AccDefinefeeInfo getOverdueFee(Map<String, Object> params);
}
