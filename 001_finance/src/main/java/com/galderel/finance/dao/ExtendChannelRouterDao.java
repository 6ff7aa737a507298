package com.galderel.finance.dao;

import com.galderel.finance.entity.ExtendChannelRouter;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

/**
 *
 * <p>
 * 渠道路由表 dao
 * </p>
 *
 */


public interface ExtendChannelRouterDao  extends BaseDao<ExtendChannelRouter> {

    /**
     * 根据规则获取最佳下单渠道路由信息
     * @param extendChannelRouter
     * @return
     */
    List<ExtendChannelRouter> selectRouter(ExtendChannelRouter extendChannelRouter);
}
