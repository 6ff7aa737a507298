/*
 * Completes overdue pre-authorizations in bulk through the loanContractServiceImpl bean, logging
 * the wall-clock time before and after.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.LoanContractService;

import java.util.Date;

/**
 * 批量完成逾期预授权执行任务
 *
 */
public class BatchRepayJob extends EamBaseJob {

    private LoanContractService loanContractService;
    @Override
    public void executeJobBiz() throws Exception {
        // The bean is looked up by name on each run and stored in the field before use.
        loanContractService = (LoanContractService)getBeanByName("loanContractServiceImpl");
        logger.info("调用批量完成逾期预授权执行开始，时间" + new Date());
        loanContractService.batchAutoCompletePreAuth();
        logger.info("批量完成逾期预授权执行结束" + new Date());
    }
}
