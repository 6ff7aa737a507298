package com.galderel.finance.service;

import com.galderel.finance.dto.request.TenderAccountWithdrawRequest;
import com.galderel.finance.entity.TenderAccountWithdraw;
import com.galderel.framework.service.BaseService;

import java.util.List;

/**
 * 类描述：投资人提现
 * 
 */
public interface TenderAccountWithdrawService extends BaseService<TenderAccountWithdraw> {

    /**
     * 根据条件查询提现记录
     * 
     * @param request
     * @return
     */
    List<TenderAccountWithdraw> getWithdrawList(TenderAccountWithdrawRequest request);
    
}
