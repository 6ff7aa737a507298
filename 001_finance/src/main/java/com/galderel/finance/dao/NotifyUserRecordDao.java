package com.galderel.finance.dao;

import com.galderel.finance.dto.response.LoanContractResponse;
import com.galderel.finance.entity.NotifyUserRecord;
import com.galderel.framework.dao.BaseDao;

import java.util.List;
import java.util.Map;

/**
 *
 * <p>
 * 用户通知表 dao
 * </p>
 *
 */

public interface NotifyUserRecordDao  extends BaseDao<NotifyUserRecord>{

    /**
     *  查询通知失败的用户
     * @param param
     * @return
     */
    List<LoanContractResponse> getNotifyFailedRecords(Map<String,Object> param);
}
