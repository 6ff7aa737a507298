/*
 * Runs the end-of-day update of capital-side period repayment fees: it looks up the service bean,
 * logs the batch date as yyyy-MM-dd, and hands the raw batch date to the service.
 */
package com.galderel.finance.batch.job.task.capitalSide;

import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.CapitalSidePeriodRepayService;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 资方期供日终批量还款费用更新
 */
public class BatchCapitalSidePeriodFeeUpdateJob extends EamBaseJob{


    private CapitalSidePeriodRepayService capitalSidePeriodRepayService;

    @Override
    public void executeJobBiz() throws Exception {
        // The service is fetched by bean name on every run, so a bean with this name must exist in
        // the context.
        capitalSidePeriodRepayService = (CapitalSidePeriodRepayService)getBeanByName("capitalSidePeriodRepayService");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date batchDate = this.getBatchProcDate();
        // The formatted string only feeds the log line; the service receives the original Date.
        String deductDate = sdf.format(batchDate);
        logger.info("资金方期供还款费用更新执行开始，批次日期"+deductDate);
        capitalSidePeriodRepayService.executeAccountPeriodUpdate(batchDate);
        logger.info("资金方期供还款费用更新执行结束");


    }
}
