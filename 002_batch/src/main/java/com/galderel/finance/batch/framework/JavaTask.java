/*
 * Base for the task classes that BatchService creates by class name. BatchService fills the
 * context fields through the setters and then calls run, either directly or on a new thread. run
 * calls the subclass's execute. Only when execute returns normally does run set the record's
 * finished flag to Y and save it through the manager. It logs the start, any failure and the
 * elapsed time.
 */
package com.galderel.finance.batch.framework;

import com.galderel.finance.batch.framework.domain.YesNo;
import com.galderel.finance.batch.framework.manage.BatchTaskSquenceManager;
import com.galderel.finance.batch.framework.utils.AcctBase;
import com.galderel.finance.batch.job.entity.BatchTaskSquence;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public abstract class JavaTask implements Runnable {
	private static Logger logger = Logger.getLogger(JavaTask.class);
	
	/**
	 * Record this instance runs for; run reads its name and id and updates its finished flag, so
	 * it must be set before run.
	 */
	private BatchTaskSquence task;
	private String instCode;
	private String channel;
	private Date   procDate;
	private String batchId;
	private Date   nextProcDate;
	private String nextBatchId;
	private String groupDetailId;
	private String queueType;
	
	@Override
	public void run() {
		BatchTaskSquenceManager batchTaskSquenceManager = AcctBase.getBatchTaskSquenceManager();
		logger.info("任务[" + task.getName() + "]开始执行，任务ID[" + task.getId() + "]");
		long start = System.currentTimeMillis();
		try {
			execute();
			// The flag is set and saved only after execute returns, so a failed task keeps its
			// earlier finished value.
			task.setIsFinished(YesNo.YES.getField());
			batchTaskSquenceManager.updateFinish(task);
		} catch (Exception e) {
			logger.error("任务[" + task.getName() + "]执行失败，任务ID[" + task.getId() + "]", e);
			// On a thread started by BatchService, this exception ends that thread and does not
			// reach the queue loop.
			throw new RuntimeException(e);
		}
		// Logged only on success; the time is measured in milliseconds from just before execute.
		logger.info("任务[" + task.getName() + "]执行结束，任务ID[" + task.getId() + "]，"
				+ "耗时：[" + (System.currentTimeMillis() - start ) + "]ms");
	}

	/**
	 * Task body supplied by each subclass; throwing from it leaves the record unfinished.
	 */
	public abstract void execute() throws Exception;

	public BatchTaskSquence getTask() {
		return task;
	}

	public void setTask(BatchTaskSquence task) {
		this.task = task;
	}

	public String getInstCode() {
		return instCode;
	}

	public void setInstCode(String instCode) {
		this.instCode = instCode;
	}
	
	public String getChannel() {
		return channel;
	}

	/**
	 * Returns a new empty list on each call; subclasses can override it.
	 */
	public List<String> getChannelBusi(){
		return new ArrayList<String>();
	}
	
	public void setChannel(String channel) {
		this.channel = channel;
	}

	public Date getBatchProcDate() {
		return procDate;
	}

	public void setProcDate(Date procDate) {
		this.procDate = procDate;
	}

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public Date getNextProcDate() {
		return nextProcDate;
	}

	public void setNextProcDate(Date nextProcDate) {
		this.nextProcDate = nextProcDate;
	}

	public String getNextBatchId() {
		return nextBatchId;
	}

	public void setNextBatchId(String nextBatchId) {
		this.nextBatchId = nextBatchId;
	}
	
	public String getGroupDetailId() {
		return groupDetailId;
	}

	public void setGroupDetailId(String groupDetailId) {
		this.groupDetailId = groupDetailId;
	}

	public String getQueueType() {
		return queueType;
	}

	public void setQueueType(String queueType) {
		this.queueType = queueType;
	}

}
