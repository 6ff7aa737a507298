/*
 * Scheduled job that calls queryBmqbDfDealBorrowInfo on the borrowDfServiceImpl bean, with debug
 * logs of the start and end time. Unlike most jobs here, it has no main method.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.BorrowDfService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryBmqbDfOrderStatusJob extends EamBaseJob {
    private Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public void executeJobBiz() throws Exception {
        logger.debug("贝米钱包代付订单查询任务开始时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        BorrowDfService borrowDfService = (BorrowDfService) getBeanByName("borrowDfServiceImpl");
        // The end log runs only when this call returns normally, since executeJobBiz declares
        // throws Exception and catches nothing.
        borrowDfService.queryBmqbDfDealBorrowInfo();
        logger.debug("贝米钱包代付订单查询任务任务结束时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }
}
