/*
 * Scheduled job that calls queryAccountOpenIngJob on the userRepayRecordServiceImpl bean, with
 * debug logs of the start and end time. It uses the same bean and pattern as the account-open-fail
 * query job.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.UserRepayRecordService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryAccountOpenIngJob extends EamBaseJob {

    private Logger logger = LoggerFactory.getLogger(getClass());


    @Override
    public void executeJobBiz() throws Exception {
        logger.debug("电子账户开户中状态查询任务开始时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        UserRepayRecordService userRepayRecordService = (UserRepayRecordService) getBeanByName("userRepayRecordServiceImpl");
        // Nothing is returned or checked here. A failure reaches the framework as an exception and
        // skips the end log.
        userRepayRecordService.queryAccountOpenIngJob();
        logger.debug("电子账户开户中状态查询任务结束时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Standalone main that only prints a one-day millisecond comparison; executeJobBiz does not
     * use it.
     */
    public static void main(String[] args) {
        Date beginTime = DateUtils.strToDate("2016-01-26 00:00:00");
        Date endTime = DateUtils.strToDate("2016-01-27 00:00:00");
        System.out.println(((endTime.getTime() - beginTime.getTime()) == (1000 * 60 * 60 * 24)));
    }
}
