/*
 * Data access for LoanContractExtend rows, through the inherited BaseDao methods only.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.LoanContractExtend;
import com.galderel.framework.dao.BaseDao;

public interface LoanContactExtendDao extends BaseDao<LoanContractExtend> {
}
