/*
 * Adds to the generic Tender service a TenderRequest query that returns TenderResponse rows.
 */
package com.galderel.finance.service;

import com.galderel.finance.dto.request.TenderRequest;
import com.galderel.finance.dto.response.TenderResponse;
import com.galderel.finance.entity.Tender;
import com.galderel.framework.service.BaseService;

import java.util.List;

/**
 * 类描述：投资
 * 
 */
public interface TenderService extends BaseService<Tender> {

    /**
     * 根据条件查询投标记录
     * @param request
     * @return
     */
    List<TenderResponse> getTenderList(TenderRequest request);

    /**
     * Counts records for the same TenderRequest criteria that getTenderList uses for its rows.
     */
    int getTenderListCount(TenderRequest request);
}
