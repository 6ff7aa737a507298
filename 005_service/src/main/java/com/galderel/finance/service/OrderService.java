package com.galderel.finance.service;

import com.galderel.finance.dto.request.OrderRequest;
import com.galderel.finance.entity.WorkOrder;
import com.galderel.framework.dto.ResponseEntity;

/**
 * Work orders: generation, assignment, handling and result queries, all answered with a
 * ResponseEntity.
 */
public interface OrderService{
    /**
     * 系统自动化将工单生成到数据库
     * @param requestParam
     * @return
     */
	ResponseEntity generateOrder(OrderRequest requestParam);

    /**
     * 手动处理工单
     * @param requestParam
     * @return
     */
	ResponseEntity dealOrder(OrderRequest requestParam);

    /**
     * 展示工单
     * @param requestParam
     * @return
     */
	ResponseEntity showOrder(OrderRequest requestParam);

    /**
     * 分配工单
     * @param requestParam
     * @return
     */
	ResponseEntity distributeOrder(OrderRequest requestParam);

    /**
     * 定时重发工单，但是根据参数容易出现重复的工单
     * @param requestParam
     * @return
     */
	ResponseEntity resendOrder(OrderRequest requestParam);
	/**
	 * Takes a WorkOrder entity directly, unlike the other methods, which take an OrderRequest.
	 */
	ResponseEntity receiveOrder(WorkOrder request);
	
	/**查询工单*/
    ResponseEntity showRealOrder(OrderRequest requestParam);

    /**
     *检验是否存在还款的工单
     * @param requestParam
     * @return
     */
    ResponseEntity judgeExistsTransNo(OrderRequest requestParam);


    ResponseEntity judgeUnDealWorkOrder(OrderRequest requestParam);

    /**
     * 保存工单
     * @param requestParam
     * @return
     */
    ResponseEntity saveOrder(OrderRequest requestParam);

    /**
     * 查询还款的工单的结果
     * @param requestParam
     * @return
     */
    ResponseEntity getRepayWorkOrderResults(OrderRequest requestParam);
}
