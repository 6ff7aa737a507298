/*
 * Query contract that fetches one EachInviteResultDto for a given user id.
 */
package com.galderel.finance.dao;

import com.galderel.finance.dto.campaign.EachInviteResultDto;

/**
 * 活动相关查询Dao
 */
public interface UsedForCampaignDao {

    EachInviteResultDto getEachInviteResultDto(Integer userId);
}
