/*
 * Spring bean through which the batch framework reads, marks finished and resets task records.
 * Each method passes straight to the injected DAO.
 */
package com.galderel.finance.batch.framework.manage;

import com.galderel.finance.batch.job.dao.BatchTaskSequenceDao;
import com.galderel.finance.batch.job.entity.BatchTaskSquence;

import java.sql.SQLException;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

@Component("bt.batchTaskSquenceManager")
public class BatchTaskSquenceManager {
	private static Logger logger 				= Logger.getLogger(BatchTaskSquenceManager.class);

	@Resource
	private BatchTaskSequenceDao batchTaskSequenceDao;
	
	/**
	 * Builds a probe record holding only the queue type and order id, and passes it to the DAO as
	 * the query criteria.
	 */
	public List<BatchTaskSquence> getBatchTaskSquenceByMiniOrder(Integer orderId, String queueType) {
		BatchTaskSquence find = new BatchTaskSquence();
		find.setQueueType(queueType);
		find.setOrderId(orderId);
		return this.batchTaskSequenceDao.getBatchTaskSquenceByMiniOrder(find);
	}
	
	public void updateFinish(BatchTaskSquence task) throws RuntimeException {
		this.batchTaskSequenceDao.update(task);
	}

	/**
	 * Called by BatchService with its queue type after the queue loop ends.
	 */
	public void resetTasks(String type) throws RuntimeException, SQLException  {
		this.batchTaskSequenceDao.updateBatchTaskSequence(type);
	}
	
}
