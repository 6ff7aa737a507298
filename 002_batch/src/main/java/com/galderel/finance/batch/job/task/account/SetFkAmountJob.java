/*
 * Scheduled job that calls setFkAmountJob on the userRepayRecordServiceImpl bean once per run,
 * with start and end timestamps in the debug log.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.UserRepayRecordService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetFkAmountJob extends EamBaseJob {

    private Logger logger = LoggerFactory.getLogger(getClass());


    @Override
    public void executeJobBiz() throws Exception {
        logger.debug("每天00.01分根据前一天的可用余额配置当天的放款额度的定时任务开始时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        UserRepayRecordService userRepayRecordService = (UserRepayRecordService) getBeanByName("userRepayRecordServiceImpl");
        // The service does all the work, and no date or amount is passed in from here.
        userRepayRecordService.setFkAmountJob();
        logger.debug("每天00.01分根据前一天的可用余额配置当天的放款额度的定时任务结束时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }

    public static void main(String[] args) {
        Date beginTime = DateUtils.strToDate("2016-01-26 00:00:00");
        Date endTime = DateUtils.strToDate("2016-01-27 00:00:00");
        // Prints whether the two dates are one day, 86,400,000 ms, apart.
        System.out.println(((endTime.getTime() - beginTime.getTime()) == (1000 * 60 * 60 * 24)));
    }
}
