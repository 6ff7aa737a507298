/*
 * Mirrors AccRepayApportionInfoDao method for method, with the same GetRepayRequest and Date
 * parameters, but returns AccRepayApportionPeriodInfo rows on top of BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.dto.bank.BankFeeDtlInfo;
import com.galderel.finance.dto.request.GetRepayRequest;
import com.galderel.finance.entity.AccRepayApportionPeriodInfo;
import com.galderel.framework.dao.BaseDao;

import java.util.Date;
import java.util.List;

public interface AccRepayApportionPeriodInfoDao extends BaseDao<AccRepayApportionPeriodInfo> {
    List<AccRepayApportionPeriodInfo> getRepayApportionPeriod(GetRepayRequest getRepayRequest);
    List<BankFeeDtlInfo> getBankFeeDtlPeriodInfo(Date snapPayDate);
}
