/*
 * Adds no methods, so AddChannelCapital rows are handled entirely through BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.AddChannelCapital;
import com.galderel.framework.dao.BaseDao;

public interface AddChannelCapitalDao extends BaseDao<AddChannelCapital>{

}
