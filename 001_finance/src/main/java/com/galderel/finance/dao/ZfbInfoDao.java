package com.galderel.finance.dao;

import com.galderel.finance.dto.request.ZfbInfoRequest;
import com.galderel.finance.entity.ZfbInfo;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

/**
 * 保理人支付宝信息dao
 */
public interface ZfbInfoDao extends BaseDao<ZfbInfo> {

    /**
     * Takes the whole ZfbInfo; the mapping, not this signature, decides which columns are written.
     */
    int updateZfbInfoStatus(ZfbInfo zfbInfo);

    /**
     * 获取支付宝账号信息
     * @param zfbInfoRequest  支付宝账号信息请求
     * @return  支付宝信息
     */
    List<ZfbInfo> getZfbList(ZfbInfoRequest zfbInfoRequest);

    /**
     * 获取支付宝List  总数
     * @param zfbInfoRequest  支付宝账号信息请求
     * @return int
     */
    int getZfbListCount(ZfbInfoRequest zfbInfoRequest);

    /**
     * Returns a single nid string rather than a list, for the same request type the list queries
     * use.
     */
    String getOrderNid(ZfbInfoRequest zfbInfoRequest);
}
