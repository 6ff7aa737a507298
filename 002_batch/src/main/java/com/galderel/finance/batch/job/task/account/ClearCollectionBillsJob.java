/*
 * Handles collection bills that have not yet been written off by calling clearCollectionBillsJob
 * on the userRepayRecordServiceImpl bean, logging start and end times.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.UserRepayRecordService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * @desc: 处理财务销账催收未销账任务
 */
public class ClearCollectionBillsJob extends EamBaseJob {

    private Logger logger = LoggerFactory.getLogger(getClass());
    @Override
    public void executeJobBiz() throws Exception {
        logger.debug("处理财务销账催收未销账任务开始时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // The bean is looked up by name on each run; CloseFkJob uses the same bean.
        UserRepayRecordService userRepayRecordService = (UserRepayRecordService) getBeanByName("userRepayRecordServiceImpl");
        userRepayRecordService.clearCollectionBillsJob();
        logger.debug("处理财务销账催收未销账任务结束时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));

    }

    /**
     * Standalone check that prints whether the two parsed times are one day, or 86,400,000 ms,
     * apart.
     */
    public static void main(String[] args) {
        Date date1 = DateUtils.strToDate("2016-01-26 00:00:00");
        Date date2 = DateUtils.strToDate("2016-01-27 00:00:00");
        System.out.println((date2.getTime() - date1.getTime()) == 86400000L);
    }
}
