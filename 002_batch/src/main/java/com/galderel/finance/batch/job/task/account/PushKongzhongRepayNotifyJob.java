/*
 * Scheduled job that resolves the userRepayRecordServiceImpl bean and hands the whole run to its
 * pushKongzhongRepayNotifyJob method, with start and end timestamps in the debug log.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.UserRepayRecordService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PushKongzhongRepayNotifyJob extends EamBaseJob {

    private Logger logger = LoggerFactory.getLogger(getClass());


    @Override
    public void executeJobBiz() throws Exception {
        logger.debug("推送空中金融还款通知定时任务开始时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        UserRepayRecordService userRepayRecordService = (UserRepayRecordService) getBeanByName("userRepayRecordServiceImpl");
        // Any exception from the service escapes executeJobBiz, so the end timestamp is logged
        // only after a normal return.
        userRepayRecordService.pushKongzhongRepayNotifyJob();
        logger.debug("推送空中金融还款通知定时任务结束时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }

    public static void main(String[] args) {
        Date beginTime = DateUtils.strToDate("2016-01-26 00:00:00");
        Date endTime = DateUtils.strToDate("2016-01-27 00:00:00");
        // Not part of the job: it compares the gap between two parsed dates to one day in
        // milliseconds, 86,400,000.
        System.out.println(((endTime.getTime() - beginTime.getTime()) == (1000 * 60 * 60 * 24)));
    }
}
