package com.galderel.finance.dao;

import com.galderel.finance.dto.request.OrderRequest;
import com.galderel.finance.entity.WorkOrder;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

/**
 * 工作订单dao
 */
public interface WorkOrderDao extends BaseDao<WorkOrder> {

    /**
     * 获取工作单
     * @param orderRequest  工单请求
     * @return list(工作订单)
     */
    List<WorkOrder> getWorkOrder(OrderRequest orderRequest);

    /**
     * 获取工作单总数
     * @param orderRequest  工单请求
     * @return Integer
     */
    Integer getWorkOrderCount(OrderRequest orderRequest);

    /**
     * 获取正式作业订单
     * @param orderRequest  工单请求
     * @return list(工作订单)
     */
    List<WorkOrder> getRealWorkOrder(OrderRequest orderRequest);

    /**
     * 获取正式作业订单总数
     * @param orderRequest  工作订单请求
     * @return Integer
     */
    Integer getRealWorkOrderCount(OrderRequest orderRequest);
}
