/*
 * Turns off automatic loan disbursement by calling closeFkJob on the userRepayRecordServiceImpl
 * bean, with start and end times logged.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.UserRepayRecordService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 关闭自动放款定时任务
 *
 */
public class CloseFkJob extends EamBaseJob {

    private Logger logger = LoggerFactory.getLogger(getClass());
    @Override
    public void executeJobBiz() throws Exception {
        // The 23:30 in the log text is only text; nothing in this method checks the time of day.
        logger.debug("每天23.30分关闭自动放款的定时任务开始时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        UserRepayRecordService userRepayRecordService = (UserRepayRecordService) getBeanByName("userRepayRecordServiceImpl");
        userRepayRecordService.closeFkJob();
        logger.debug("每天23.30分关闭自动放款的定时任务结束时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));

    }

    /**
     * Prints true when the parsed midnights are 24 × 3600 × 1000 = 86,400,000 ms apart.
     */
    public static void main(String[] args) {
        Date date1 = DateUtils.strToDate("2016-01-26 00:00:00");
        Date date2 = DateUtils.strToDate("2016-01-27 00:00:00");
        System.out.println((date2.getTime() - date1.getTime()) == 86400000L);
    }
}
