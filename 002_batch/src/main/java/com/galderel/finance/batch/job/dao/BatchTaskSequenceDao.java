/*
 * Data access for galderel_batch_task_sequence rows, adding two operations to BaseDao: find a
 * queue's tasks after a given order, and reset a queue's finished flags.
 */
package com.galderel.finance.batch.job.dao;

import com.galderel.finance.batch.job.entity.BatchTaskSquence;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

public interface BatchTaskSequenceDao extends BaseDao<BatchTaskSquence> {

    /**
     * 队列中执行顺序大于orderId的任务, 按执行顺序排列
     */
    List<BatchTaskSquence> getBatchTaskSquenceByMiniOrder(BatchTaskSquence find);

    /**
     * 重置队列的完成标识
     */
    int updateBatchTaskSequence(String queueType);
}
