package com.galderel.finance.batch.job.service;

import com.galderel.finance.batch.job.entity.EamBatchJobScheduler;

import java.util.List;

public interface EamBatchService {

    /**
     * 调度信息: every galderel_batch_group_detail row as a GROUP job, and each row an operator set
     * to ONCE as a one-off job, returned until its run is scheduled.
     */
    List<EamBatchJobScheduler> initJobSchedulerInfo() throws Exception;

    /**
     * 跑批主日期日切: the current batch date becomes the last, the next becomes the current.
     */
    void executeMainBatchDateSwitch() throws Exception;
}
