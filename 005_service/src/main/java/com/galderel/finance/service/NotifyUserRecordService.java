package com.galderel.finance.service;

import com.galderel.finance.dto.request.LoanContactRequest;
import com.galderel.finance.entity.NotifyUserRecord;
import com.galderel.framework.dto.ResponseEntity;
import com.galderel.framework.service.BaseService;

/**
 * 语音催收结果记录Service
 */
public interface NotifyUserRecordService extends BaseService<NotifyUserRecord> {
    /**
     * 记录语音推送结果
     * @param record
     * @return
     */
    ResponseEntity notifyCallStatus(NotifyUserRecord record);

    /**
     * 获取语音催收结果
     * @param request
     * @return
     */
    ResponseEntity getNotifyStatus(LoanContactRequest request);
}
