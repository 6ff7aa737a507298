/*
 * Base class for the Quartz batch jobs. execute reads the EamBatchJobScheduler stored under
 * jobScheduler in the job data map and deletes the group-detail row of a ONCE run. It then copies
 * the detail id and queue type, loads the batch-date row and derives batch ids from the current
 * and next dates. Only after all that does it call the subclass's executeJobBiz. Subclasses read
 * this context through the getters, which hold values only once execute has set them on the same
 * instance. Any exception is logged with the job name and rethrown as JobExecutionException.
 */
package com.galderel.finance.batch.job.common;

import com.galderel.finance.batch.framework.utils.DataBaseUtils;
import com.galderel.finance.batch.job.entity.EamBatchJobScheduler;
import com.galderel.finance.batch.job.utils.EamCoreUtils;
import com.galderel.finance.dao.BatchDateInfoDao;
import com.galderel.finance.entity.BatchDateInfo;
import com.galderel.framework.context.ContextUtils;

import java.sql.Date;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Quartz job base: fills the batch context from the jobScheduler row and the batch-date row, then
 * runs executeJobBiz. A failure is logged and handed back to Quartz.
 */
public abstract class EamBaseJob implements Job {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    private String groupDetailId;
    private String queueType;
    private Date batchProcDate;
    private Date nextProcDate;
    private String batchId;
    private String nextBatchId;

    public abstract void executeJobBiz() throws Exception;

    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException {
        // Read before the try so that the catch block can name the job in its log.
        EamBatchJobScheduler jobScheduler = (EamBatchJobScheduler) context.getJobDetail().getJobDataMap().get("jobScheduler");
        // The start time is taken before the row delete and the date load, so the logged duration
        // includes that setup.
        long start = System.currentTimeMillis();
        try {
            if ("ONCE".equals(jobScheduler.getSourceType())) {
                // A one-off run leaves the table as Quartz takes it, so a job's lookup of its own
                // row by class name finds one row.
                DataBaseUtils.getJdbcUtils().getJdbcTemplate().update("DELETE FROM galderel_batch_group_detail WHERE id = ?", jobScheduler.getId());
            }
            groupDetailId = jobScheduler.getDetailId();
            queueType = jobScheduler.getQueueType();
            // An empty BatchDateInfo as the example applies no filter, so this expects the
            // batch-date table to hold a single row.
            BatchDateInfo dateInfo = getBean(BatchDateInfoDao.class).getOne(new BatchDateInfo());
            batchProcDate = dateInfo.getCurDate();
            nextProcDate = dateInfo.getNextDate();
            // Both ids come from generateBatchNO; nextBatchId lets a job tag work that belongs to
            // the following batch date.
            batchId = EamCoreUtils.generateBatchNO(batchProcDate);
            nextBatchId = EamCoreUtils.generateBatchNO(nextProcDate);
            logger.info("任务[{}]开始执行, 批次[{}]", jobScheduler.getDetailName(), batchId);
            // Runs only after every context field above is set, so subclass code here can rely on
            // the getters.
            executeJobBiz();
            logger.info("任务[{}]执行结束, 耗时[{}]ms", jobScheduler.getDetailName(), System.currentTimeMillis() - start);
        } catch (Exception e) {
            logger.error("任务[" + jobScheduler.getDetailName() + "]执行失败", e);
            // Wrapping the exception passes the cause to Quartz and to its job listeners as the
            // failure of this run.
            throw new JobExecutionException(e);
        }
    }

    /**
     * Lets subclasses reach Spring beans by name or by type through ContextUtils.
     */
    protected Object getBeanByName(String name) {
        return ContextUtils.getBean(name);
    }

    protected <T> T getBean(Class<T> type) {
        return ContextUtils.getBean(type);
    }

    /** No institution code is configured in this program. */
    public String getInstCode() {
        return null;
    }

    public String getGroupDetailId() {
        return groupDetailId;
    }

    public String getQueueType() {
        return queueType;
    }

    /**
     * Null until execute has loaded the batch-date row.
     */
    public Date getBatchProcDate() {
        return batchProcDate;
    }

    public Date getNextProcDate() {
        return nextProcDate;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }
}
