/*
 * Sends user notifications by passing an empty LoanContactRequest to the bean named
 * batchMessageNotifyServiceImpl, with start and end times logged around the call.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.dto.request.LoanContactRequest;
import com.galderel.finance.service.BatchMessageNotifyService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消息通知任务
 *
 */
public class BatchMessageNotifyJob extends EamBaseJob {
    private Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public void executeJobBiz() throws Exception {
        logger.debug("消息通知任务开始时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        BatchMessageNotifyService batchMessageNotifyService = (BatchMessageNotifyService) getBeanByName("batchMessageNotifyServiceImpl");
        // The request is freshly constructed and nothing is set on it here, so the choice of users
        // is left to the service.
        batchMessageNotifyService.notifyUsers(new LoanContactRequest());
        logger.debug("消息通知任务结束时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Standalone check that prints true when the two parsed midnights are exactly one day apart:
     * 24 × 3600 × 1000 = 86,400,000 ms. The result depends on how DateUtils.strToDate parses the
     * text.
     */
    public static void main(String[] args) {
        Date date1 = DateUtils.strToDate("2016-01-26 00:00:00");
        Date date2 = DateUtils.strToDate("2016-01-27 00:00:00");
        System.out.println((date2.getTime() - date1.getTime()) == 86400000L);
    }
}
