/*
 * Runs one queue of batch tasks, chosen by a type string, one after another. execute looks up the
 * manager bean and clears the queue. auto then loads the task records with order id 0 of that type
 * into bodyQueue. exeQueue takes them off the front in turn and hands each to exeTask. exeTask
 * builds the JavaTask subclass named by the record, copies this object's instCode, channel, dates
 * and ids into it, and runs it on the current thread or on a new one. Once the queue is empty,
 * resetTasks is called with the same type.
 */
package com.galderel.finance.batch.framework;

import com.galderel.finance.batch.framework.domain.YesNo;
import com.galderel.finance.batch.framework.manage.BatchTaskSquenceManager;
import com.galderel.finance.batch.framework.utils.AcctBase;
import com.galderel.finance.batch.job.entity.BatchTaskSquence;

import java.sql.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("batchService.task")
@Scope("prototype")
public class BatchService {
	private static Logger logger = Logger.getLogger(BatchService.class);
	
	/**
	 * Fetched again from the Spring context at the start of each execute call, so it is null until
	 * then.
	 */
	private BatchTaskSquenceManager batchTaskSquenceManager;
	
	/**
	 * Tasks still waiting to run; execute replaces it with an empty list before each run, so a
	 * reused instance starts clean.
	 */
	private LinkedList<BatchTaskSquence> bodyQueue = new LinkedList<BatchTaskSquence>();
	
	/**
	 * Queue type used both to load the tasks and to reset them afterwards; it must be set through
	 * setType before execute.
	 */
	private String type;

	private Integer id;

	/**
	 * This field and the ones below are context values copied into every task instance that
	 * exeTask builds.
	 */
	private String instCode;
	private String channel;
	private Date   procDate;
	private String batchId;
	private Date   nextProcDate;
	private String nextBatchId;
	private String groupDetailId;
	
	/**
	 * Entry point; a runtime failure from the run is logged here and then rethrown so the caller
	 * still sees it.
	 */
	public void execute() throws Exception {
		batchTaskSquenceManager 	= AcctBase.getBatchTaskSquenceManager();
		bodyQueue 				 	= new LinkedList<BatchTaskSquence>();
		try {
			auto();
		} catch (RuntimeException e) {
			logger.error(e.getMessage(), e);
			throw e;
		}
	}
	
	private void auto() {
		// addAll keeps the order of the list returned by the manager, and removeFirst in exeQueue
		// runs the tasks in that same order.
		initQueue(batchTaskSquenceManager.getBatchTaskSquenceByMiniOrder(0, type));
		exeQueue();
	}
	
	/**
	 * 初始换后续同步任务列表
	 */
	private void initQueue(List<BatchTaskSquence> list) {
		bodyQueue.addAll(list);	
	}
				
	/**
	 * 执行同步处理队列
	 */
	private void exeQueue() {
		BatchTaskSquence batchTaskSquence = null;
		try {
			// A failing task throws out of this loop, so later tasks are not run and the
			// resetTasks call below is skipped.
			while(!bodyQueue.isEmpty()) {			
					batchTaskSquence = bodyQueue.removeFirst();
					executeTask(batchTaskSquence);
				}		
			} catch (RuntimeException e) {
				throw e;
			}
		try {
			// Runs after the last queued task has been run or started; tasks started on their own
			// threads may still be running at this point.
			batchTaskSquenceManager.resetTasks(type);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	private void executeTask(BatchTaskSquence batchTaskSquence) throws RuntimeException {
		try {
			exeTask(batchTaskSquence);
		} catch (Exception e) {
			logger.error("批次任务：【" + batchTaskSquence.getName() + "】执行失败，" + e.getMessage(), e);
			throw new RuntimeException(e);
		}
	}
	
	private void exeTask(BatchTaskSquence task) throws RuntimeException {
		// Records flagged N for valid, or Y for finished, are skipped without a log entry; any
		// other flag value, including null, lets the task run.
		if(YesNo.NO.getField().equals(task.getIsValid())||YesNo.YES.getField().equals(task.getIsFinished())) {
			return;
		}
		
		try {			
			// The record's exec object must name a class with an accessible no-arg constructor
			// that extends JavaTask; a class that does not extend it fails the cast and lands in
			// the generic catch below.
			JavaTask taskImpl = (JavaTask)Class.forName(task.getExecObject()).newInstance();
			
			taskImpl.setTask(task);
			taskImpl.setInstCode(getInstCode());
			taskImpl.setBatchId(getBatchId());
			taskImpl.setChannel(getChannel());
			taskImpl.setGroupDetailId(getGroupDetailId());			
			taskImpl.setProcDate(getBatchProcDate());
			taskImpl.setNextProcDate(getNextProcDate());
			taskImpl.setNextBatchId(getNextBatchId());
			
			// Only an isSync of Y runs inline, where a failure reaches the queue loop; any other
			// value starts a new thread and returns at once, so that task's failure does not stop
			// the queue.
			if(YesNo.YES.getField().equals(task.getIsSync())) {
				taskImpl.run();
			} else {
				//run方法中异常需要处理，否则一部线程会吃掉异常
				new Thread(taskImpl).start();
			}
		} catch (InstantiationException e) {
			logger.error("构造失败，请检查代码后重新启动，任务ID[" + task.getId() + "]", e);
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			logger.error("构造失败，请检查代码后重新启动，任务ID[" + task.getId() + "]", e);
			throw new RuntimeException(e);
		} catch (ClassNotFoundException e) {
			logger.error("任务classname配置有误，构造失败，请检查后重新启动，任务ID[" + task.getId() + "]", e);
			throw new RuntimeException(e);
		} catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	/*----------------------------------------get and set ----------------------------------------*/
	
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setType(String type) {
		this.type = type;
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

}
