/*
 * Runs the main batch date switch by looking up the EamBatchService bean and handing the whole
 * switch to it.
 */
package com.galderel.finance.batch.job.task;

import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.batch.job.service.EamBatchService;

/**
 * 跑批主日期日切任务
 */
public class BatchMainProcDateJob extends EamBaseJob {

    @Override
    public void executeJobBiz() throws Exception {
        EamBatchService batchService = getBean(EamBatchService.class);
        batchService.executeMainBatchDateSwitch();
    }
}
