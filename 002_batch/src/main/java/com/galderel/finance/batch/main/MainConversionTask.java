/*
 * Reconciles the Quartz scheduler with the job scheduler rows returned by the batch service. Each
 * row's detail id is used as both its job key and its trigger key, and its class name must name a
 * Quartz Job. ONCE rows get a one-shot trigger. GROUP rows go through deleteJob, flushJob and
 * addJob, which compare each row with the one stored under jobScheduler in the existing job's data
 * map. Both collaborators are set through setters and must be in place before execute runs.
 */
package com.galderel.finance.batch.main;

import com.galderel.finance.batch.job.entity.EamBatchJobScheduler;
import com.galderel.finance.batch.job.service.EamBatchService;

import java.util.List;

import org.apache.log4j.Logger;
import org.quartz.CronScheduleBuilder;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.impl.StdScheduler;

public class MainConversionTask {
	
	public static final String BEAN_ID = "eam.batch.mainConversionTask";
	
	private static Logger logger = Logger.getLogger(MainConversionTask.class);

	private EamBatchService eamBatchService;
	
	private StdScheduler scheduler;

	
	public EamBatchService getEamBatchService() {
		return eamBatchService;
	}

	public void setEamBatchService(EamBatchService eamBatchService) {
		this.eamBatchService = eamBatchService;
	}

	public StdScheduler getScheduler() {
		return scheduler;
	}

	public void setScheduler(StdScheduler scheduler) {
		this.scheduler = scheduler;
	}

	/**
	 * Brings Quartz in line with the scheduler rows. A ONCE row is scheduled once, until its run takes it.
	 * GROUP rows are added, rescheduled or deleted by status.
	 */
	public void execute() throws JobExecutionException, Exception {
		List<EamBatchJobScheduler> jobs = eamBatchService.initJobSchedulerInfo();
		for (EamBatchJobScheduler job : jobs) {
			// The trigger key is the row's detail id, the same name used for the job key.
			TriggerKey triggerKey = TriggerKey.triggerKey(job.getDetailId());
			Trigger trigger = scheduler.getTrigger(triggerKey);
			
			String status = job.getStatus();
			String sourceType = job.getSourceType();
			
			// Rows whose source type is neither ONCE nor GROUP are skipped, and the source type
			// must be non-null for equals to be called on it.
			if (sourceType.equals("ONCE")) {
				//单次运行的批量, 每次循环都重新调度
				Class<Job> clazz = null;
				try {
					clazz = (Class<Job>) Class.forName(job.getClassName());
				} catch (ClassNotFoundException e1) {
					// A missing job class ends the whole pass, so rows after it are not reconciled
					// this time.
					throw new RuntimeException(e1);
				}
				JobDetail jobDetail = JobBuilder.newJob(clazz).withIdentity(job.getDetailId()).build();
				// The row is kept in the job's data map, so that flushJob can later compare the
				// scheduled cron expression with a new one.
				jobDetail.getJobDataMap().put("jobScheduler", job);
				// This trigger is keyed by the detail id, as the job is, and fires once with no
				// repeat. A row whose run is already scheduled is not returned again.
				trigger = TriggerBuilder.newTrigger().withIdentity(job.getDetailId())
						.withSchedule(SimpleScheduleBuilder.simpleSchedule().withRepeatCount(0)).build();
				scheduler.scheduleJob(jobDetail, trigger);
			} else if (sourceType.equals("GROUP")) {
				// A GROUP row with any status other than DELETED or ONUSE leaves Quartz unchanged.
				if (status.equals("DELETED")) {
					deleteJob(job);
				} else if (status.equals("ONUSE")) {
					flushJob(job);
				}
			}
		}
	}

	private void deleteJob(EamBatchJobScheduler job) throws Exception {
		JobKey jobKey = JobKey.jobKey(job.getDetailId());
		// Quartz removes the job together with every trigger attached to it.
		scheduler.deleteJob(jobKey);
	}

	private void flushJob(EamBatchJobScheduler job) throws Exception {
		TriggerKey triggerKey = TriggerKey.triggerKey(job.getDetailId());
		Trigger trigger = scheduler.getTrigger(triggerKey);
		// A trigger under the detail id means the job has been scheduled before, so it is compared
		// rather than added.
		boolean isNew = true;
		if (trigger != null) isNew = false;
		
		if (isNew) {
			addJob(job);
		} else {
			JobKey jobKey = JobKey.jobKey(job.getDetailId());
			JobDataMap jdm = scheduler.getJobDetail(jobKey).getJobDataMap();
			//从之前任务的JobDataMap中拿到调度信息
			EamBatchJobScheduler oldJob = (EamBatchJobScheduler) jdm.get("jobScheduler");
			//如果之前任务的调度信息与新任务的调度信息不一样，则更改调度信息
			if (!oldJob.getCronExpression().equals(job.getCronExpression())) {
				// Only a changed cron expression reschedules: for example, a row going from "0 0 2
				// * * ?" to "0 30 2 * * ?" is deleted and added again. A change to the class name
				// alone keeps the old job detail.
				deleteJob(job);
				addJob(job);
			}
		}
	}

	private void addJob(EamBatchJobScheduler job) throws Exception {
		Class<Job> clazz = null;
		try {
			clazz = (Class<Job>) Class.forName(job.getClassName());
		} catch (ClassNotFoundException e1) {
			throw new RuntimeException(e1);
		}
		JobDetail jobDetail = JobBuilder.newJob(clazz).withIdentity(job.getDetailId()).build();
		jobDetail.getJobDataMap().put("jobScheduler", job);
		// An unparsable cron expression fails here, before anything is scheduled.
		CronScheduleBuilder scheduleBuilder = CronScheduleBuilder.cronSchedule(job.getCronExpression());
		Trigger trigger = TriggerBuilder.newTrigger().withIdentity(job.getDetailId())
				.withSchedule(scheduleBuilder).build();
		// The job and its cron trigger are stored in a single call, under the same detail id.
		scheduler.scheduleJob(jobDetail, trigger);
		logger.info("任务[" + job.getDetailName() + "], 构建Quartz任务成功, cron[" + job.getCronExpression() + "]");
	}
}
