/*
 * Runs capital-side repayment for the batch processing date by passing that date to the shared
 * period repay service, logging before and after.
 */
package com.galderel.finance.batch.job.task.capitalSide;

import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.CapitalSidePeriodRepayService;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 资金方还款Job
 */
public class BatchCapitalSideRepayJob extends EamBaseJob{

    private CapitalSidePeriodRepayService capitalSidePeriodRepayService;

    @Override
    public void executeJobBiz() throws Exception {
        // The bean is resolved by name at run time rather than injected, so this field is set only
        // once the job has started.
        capitalSidePeriodRepayService = (CapitalSidePeriodRepayService)getBeanByName("capitalSidePeriodRepayService");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date batchDate = this.getBatchProcDate();
        String deductDate = sdf.format(batchDate);
        logger.info("资金方还款执行开始，批次日期" + deductDate);
        capitalSidePeriodRepayService.executeAccountRepay(batchDate);
        logger.info("资金方还款执行结束");

    }
}
