/*
 * Scheduled job that runs queryBaofooDfDealingBills on a BorrowDfService bean, logging the start
 * and end time at debug level.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.BorrowDfService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryBaofooDfDealingBillsJob extends EamBaseJob {

    private Logger logger = LoggerFactory.getLogger(getClass());


    @Override
    public void executeJobBiz() throws Exception {
        logger.debug("宝付代付状态未确定订单查询任务开始时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // The bean is fetched by the name BorrowDfServiceImpl and cast to BorrowDfService. A bean
        // of another type makes the cast throw ClassCastException.
        BorrowDfService borrowDfService = (BorrowDfService) getBeanByName("BorrowDfServiceImpl");
        borrowDfService.queryBaofooDfDealingBills();
        logger.debug("宝付代付状态未确定订单查询任务任务结束时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }

    public static void main(String[] args) {
        Date beginTime = DateUtils.strToDate("2016-01-26 00:00:00");
        Date endTime = DateUtils.strToDate("2016-01-27 00:00:00");
        // Prints whether the two dates lie exactly one day (86,400,000 ms) apart.
        System.out.println(((endTime.getTime() - beginTime.getTime()) == (1000 * 60 * 60 * 24)));
    }
}
