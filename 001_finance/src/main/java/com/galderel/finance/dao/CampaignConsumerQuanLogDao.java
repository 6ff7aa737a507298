package com.galderel.finance.dao;

import com.galderel.finance.entity.CampaignConsumerQuanLog;
import com.galderel.framework.dao.BaseDao;

/**
 * 用户优惠券发送记录
 *
 */
public interface CampaignConsumerQuanLogDao extends BaseDao<CampaignConsumerQuanLog> {

}
