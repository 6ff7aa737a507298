/*
 * Feeds the scheduler its job list and moves the batch date forward. initJobSchedulerInfo turns
 * each galderel_batch_group_detail row into an EamBatchJobScheduler. A ONCE row becomes a one-off
 * job keyed ONCE-<id>, and it is skipped while Quartz already holds that key. Every other row
 * becomes a GROUP job keyed by its id. executeMainBatchDateSwitch moves the last, current and next
 * dates of the batch-date row forward by one step and writes the row back.
 */
package com.galderel.finance.batch.job.service.impl;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.batch.job.entity.EamBatchJobScheduler;
import com.galderel.finance.batch.job.service.EamBatchService;
import com.galderel.finance.dao.BatchDateInfoDao;
import com.galderel.finance.dao.BatchGroupDetailDao;
import com.galderel.finance.entity.BatchDateInfo;
import com.galderel.finance.entity.BatchGroupDetail;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.impl.matchers.GroupMatcher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class EamBatchServiceImpl implements EamBatchService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private BatchGroupDetailDao batchGroupDetailDao;

    @Resource
    private BatchDateInfoDao batchDateInfoDao;

    @Resource
    private Scheduler scheduler;

    @Override
    public List<EamBatchJobScheduler> initJobSchedulerInfo() throws Exception {
        List<EamBatchJobScheduler> jobs = new ArrayList<>();
        // Read before the rows: a run that Quartz finished before this had removed its row already.
        Set<JobKey> scheduled = scheduler.getJobKeys(GroupMatcher.anyJobGroup());
        // Rows with any status other than ONCE, including STOP, are returned as GROUP jobs with
        // their status copied.
        for (BatchGroupDetail detail : batchGroupDetailDao.getAll()) {
            EamBatchJobScheduler job = new EamBatchJobScheduler();
            job.setId(detail.getId());
            job.setDetailName(detail.getDetailName());
            job.setClassName(detail.getClassName());
            job.setCronExpression(detail.getCronExpression());
            job.setStatus(detail.getStatus());
            job.setQueueType(detail.getQueueType());
            if ("ONCE".equals(detail.getStatus())) {
                // A one-off run gets a job key of its own. Its row stays until Quartz takes the run
                // (EamBaseJob removes it then); until then a run already scheduled is not returned again.
                job.setSourceType("ONCE");
                job.setDetailId("ONCE-" + detail.getId());
                // JobKey.jobKey without a group uses Quartz's default group, so a match here
                // happens only if the run was added under that group. The scheduled set itself
                // covers every group.
                if (scheduled.contains(JobKey.jobKey(job.getDetailId()))) {
                    continue;
                }
            } else {
                job.setSourceType("GROUP");
                // GROUP keys are the bare row id, so the keys of one row never collide: row 7
                // gives "7" as a GROUP job and "ONCE-7" as a one-off.
                job.setDetailId(String.valueOf(detail.getId()));
            }
            jobs.add(job);
        }
        logger.info("调度信息同步, 共[{}]条", jobs.size());
        return jobs;
    }

    @Override
    public void executeMainBatchDateSwitch() {
        // This is the same unfiltered lookup that EamBaseJob runs at each start, so jobs that
        // start after this update see the new dates.
        BatchDateInfo dateInfo = batchDateInfoDao.getOne(new BatchDateInfo());
        dateInfo.setLastDate(dateInfo.getCurDate());
        dateInfo.setCurDate(dateInfo.getNextDate());
        // With current date D and next date D+1, the row becomes last D, current D+1 and next D+2.
        // The new next date is one day past the old next date, not past the new current date. The
        // result is rebuilt as java.sql.Date for the field.
        dateInfo.setNextDate(new Date(DateUtils.addDayToDate(dateInfo.getNextDate(), 1).getTime()));
        dateInfo.setUpdateTime(System.currentTimeMillis());
        // Each call moves every date one more day, so calling this twice for one batch day skips a
        // date.
        batchDateInfoDao.update(dateInfo);
    }
}
