/*
 * Data access for Users rows, adding a lookup by user name to BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.Users;
import com.galderel.framework.dao.BaseDao;

/**
 * 用户dao
 */
public interface UsersDao extends BaseDao<Users> {

    Users getByUserName(String userName);
}
