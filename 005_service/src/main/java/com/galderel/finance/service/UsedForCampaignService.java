package com.galderel.finance.service;

import com.galderel.framework.dto.ResponseEntity;

/**
 * 活动相关 服务接口
 */
public interface UsedForCampaignService {

    /**
     * Returns the invite capital of the comma-separated users, wrapped in ResponseEntity.
     */
    ResponseEntity getInviteCapital(String userIds);

}
