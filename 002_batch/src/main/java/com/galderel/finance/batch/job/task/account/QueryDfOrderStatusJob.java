/*
 * Scheduled job that runs two BorrowDfService queries in sequence, first queryWecashDealingBills
 * and then queryYumilcDfDealingBills. Both run on the bean named BorrowDfServiceImpl, with start
 * and end debug logs.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.BorrowDfService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryDfOrderStatusJob extends EamBaseJob {

    private Logger logger = LoggerFactory.getLogger(getClass());


    @Override
    public void executeJobBiz() throws Exception {
        logger.debug("代付闪银订单查询任务开始时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        BorrowDfService borrowDfService = (BorrowDfService) getBeanByName("BorrowDfServiceImpl");
        // The calls run one after the other on this thread. If the first throws, the second is
        // skipped and the exception leaves executeJobBiz.
        borrowDfService.queryWecashDealingBills();
        borrowDfService.queryYumilcDfDealingBills();
        logger.debug("付闪银订单查询任务任务结束时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }

    public static void main(String[] args) {
        Date beginTime = DateUtils.strToDate("2016-01-26 00:00:00");
        Date endTime = DateUtils.strToDate("2016-01-27 00:00:00");
        // Standalone one-day check: 1000*60*60*24 is 86,400,000 ms.
        System.out.println(((endTime.getTime() - beginTime.getTime()) == (1000 * 60 * 60 * 24)));
    }
}
