/*
 * Scheduled job that calls queryBorrowRaiseForQianbaba on the borrowRaiseServiceImpl bean, with
 * debug logs around the call. It is the only job here that uses BorrowRaiseService.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.BorrowRaiseService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryQianbbOrderStatusJob extends EamBaseJob {

    private Logger logger = LoggerFactory.getLogger(getClass());


    @Override
    public void executeJobBiz() throws Exception {
        logger.debug("钱爸爸推单查询任务开始时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        BorrowRaiseService borrowRaiseService = (BorrowRaiseService) getBeanByName("borrowRaiseServiceImpl");
        // Exceptions from the query propagate out, so the end log appears only after success.
        borrowRaiseService.queryBorrowRaiseForQianbaba();
        logger.debug("钱爸爸推单任务任务结束时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }

    public static void main(String[] args) {
        Date beginTime = DateUtils.strToDate("2016-01-26 00:00:00");
        Date endTime = DateUtils.strToDate("2016-01-27 00:00:00");
        // Standalone check of a one-day gap: 1000*60*60*24 equals 86,400,000 ms.
        System.out.println(((endTime.getTime() - beginTime.getTime()) == (1000 * 60 * 60 * 24)));
    }
}
