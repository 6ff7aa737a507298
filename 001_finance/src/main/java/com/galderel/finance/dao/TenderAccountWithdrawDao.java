package com.galderel.finance.dao;

import com.galderel.finance.dto.request.TenderAccountWithdrawRequest;
import com.galderel.finance.entity.TenderAccountWithdraw;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

/**
 * 认证体系提现表
 */
public interface TenderAccountWithdrawDao extends BaseDao<TenderAccountWithdraw> {

    /**
     * 获取提现List
     * @param tenderAccountWithdrawRequest 提现请求
     * @return List(提现信息)
     */
    List<TenderAccountWithdraw> getWithdrawList(TenderAccountWithdrawRequest tenderAccountWithdrawRequest);

}
