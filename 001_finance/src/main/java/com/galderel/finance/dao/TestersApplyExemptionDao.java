package com.galderel.finance.dao;

import com.galderel.finance.dto.request.TestersApplyExemptionRequest;
import com.galderel.finance.dto.response.TestersApplyExemptionResponse;
import com.galderel.finance.entity.TestersApplyExemption;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

/**
 * 体验金申请记录
 *
 */
public interface TestersApplyExemptionDao extends BaseDao<TestersApplyExemption> {

    /**
     * 获取体验金List
     * @param testersApplyExemptionRequest 体验金请求
     * @return List(体验金信息)
     */
    List<TestersApplyExemptionResponse> getTestersApplyExemptionList(TestersApplyExemptionRequest testersApplyExemptionRequest);

    /**
     * 获取体验金List的Count
     * @param testersApplyExemptionRequest 体验金请求
     * @return Count(List(体验金信息))
     */
    int getTestersApplyExemptionListCount(TestersApplyExemptionRequest testersApplyExemptionRequest);
}
