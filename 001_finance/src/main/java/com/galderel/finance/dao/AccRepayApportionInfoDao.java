/*
 * Data access for AccRepayApportionInfo on top of BaseDao. It adds a lookup driven by a
 * GetRepayRequest and a BankFeeDtlInfo list selected by a single Date.
 */
package com.galderel.finance.dao;

import com.galderel.finance.dto.bank.BankFeeDtlInfo;
import com.galderel.finance.dto.request.GetRepayRequest;
import com.galderel.finance.entity.AccRepayApportionInfo;
import com.galderel.framework.dao.BaseDao;

import java.util.Date;
import java.util.List;

public interface AccRepayApportionInfoDao extends BaseDao<AccRepayApportionInfo> {

    List<AccRepayApportionInfo> getRepayApportion(GetRepayRequest getRepayRequest);
    List<BankFeeDtlInfo> getBankFeeDtlInfo(Date snapPayDate);
}
