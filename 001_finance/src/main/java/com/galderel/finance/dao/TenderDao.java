package com.galderel.finance.dao;

import com.galderel.finance.dto.request.TenderRequest;
import com.galderel.finance.dto.response.TenderResponse;
import com.galderel.finance.entity.Tender;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

/**
 * 投资Dao
 */
public interface TenderDao extends BaseDao<Tender>{

    /**
     * 获取投资List
     * @param tenderRequest  投资Request
     * @return List(投资信息)
     */
    List<TenderResponse> getTenderList(TenderRequest tenderRequest);

    /**
     * 获取投资list的总数
     * @param tenderRequest  投资请求
     * @return  投资个数
     */
    int getTenderListCount(TenderRequest tenderRequest);
}
