/*
 * Bridges the job framework to the batch service by copying this job's queue, institution, batch,
 * group and date context into it and running it.
 */
package com.galderel.finance.batch.main;

import com.galderel.finance.batch.framework.BatchService;
import com.galderel.finance.batch.job.common.EamBaseJob;

public class AccountMain extends EamBaseJob {

	@Override
	public void executeJobBiz() throws Exception {
		try {
			BatchService batchService = (BatchService) this.getBeanByName("batchService.task");
			// Every field is set before execute, so the service runs with this job's context
			// rather than values from an earlier run.
			batchService.setType(this.getQueueType());
			batchService.setInstCode(this.getInstCode());
			batchService.setBatchId(this.getBatchId());
			batchService.setGroupDetailId(this.getGroupDetailId());
			batchService.setProcDate(this.getBatchProcDate());
			batchService.setNextProcDate(this.getNextProcDate());
			batchService.setNextBatchId(this.getNextBatchId());
			batchService.execute();
		} catch (Exception e) {
			logger.error("批量程序执行异常", e);
			// After logging, the exception is rethrown so the calling framework still sees the
			// failure.
			throw e;
		}
	}
}
