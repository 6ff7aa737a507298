/*
 * Updates account and period repayment data for the current batch processing date. It looks up the
 * service bean named accountPeriodRepayService and delegates the work to it, logging the start and
 * end of the run.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.AccountAndPeriodRepayService;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 账务期供更新任务
 */
public class BatchAccountJob extends EamBaseJob{
    private AccountAndPeriodRepayService accountAndPeriodRepayService;

    @Override
    public void executeJobBiz() throws Exception {
        // The bean is looked up by name on each run and stored in the field; the cast throws
        // ClassCastException if that name maps to a different type.
        accountAndPeriodRepayService = (AccountAndPeriodRepayService) getBeanByName("accountPeriodRepayService");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date batchDate = getBatchProcDate();//获取跑批日期
        // The formatted text only feeds the start log line; the service receives the unformatted
        // Date.
        String deductDate = sdf.format(batchDate);
        logger.info("账务期供更新执行开始，批次日期" + deductDate);
        accountAndPeriodRepayService.executeAccountPeriodUpdateNew(batchDate);
        logger.info("账务期供更新执行结束时间:{}", DateUtils.convert(new Date(),"yyyy-MM-dd HH:mm:ss"));
    }
}
