/*
 * Switches the payout channel based on channel balance by calling modifyChannelByBalance on the
 * borrowDfServiceImpl bean, logging start and end times.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.BorrowDfService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 根据代付渠道余额切换代付渠道任务
 */
public class ModifyChannelByBalanceJob extends EamBaseJob {

    private Logger logger = LoggerFactory.getLogger(getClass());
    @Override
    public void executeJobBiz() throws Exception {
        logger.debug("根据代付渠道余额切换代付渠道任务开始时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        BorrowDfService borrowDfService = (BorrowDfService) getBeanByName("borrowDfServiceImpl");
        // No argument is passed, so the balances and the choice of channel are worked out inside
        // the service.
        borrowDfService.modifyChannelByBalance();
        logger.debug("根据代付渠道余额切换代付渠道任务任务结束时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));

    }

    /**
     * Prints whether the two parsed times differ by exactly one day of 86,400,000 ms.
     */
    public static void main(String[] args) {
        Date date1 = DateUtils.strToDate("2016-01-26 00:00:00");
        Date date2 = DateUtils.strToDate("2016-01-27 00:00:00");
        System.out.println((date2.getTime() - date1.getTime()) == 86400000L);
    }
}
