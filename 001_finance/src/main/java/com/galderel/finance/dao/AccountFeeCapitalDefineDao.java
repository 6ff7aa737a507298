/*
 * BaseDao access for AccountFeeCapitalDefine, plus one lookup that maps a Long id to a code
 * String.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.AccountFeeCapitalDefine;
import com.galderel.framework.dao.BaseDao;

public interface AccountFeeCapitalDefineDao extends BaseDao<AccountFeeCapitalDefine>{
    String getCapitalCode(Long id);
}
