package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.framework.JavaTask;
import com.galderel.finance.service.AccountAndPeriodRepayService;
import com.galderel.framework.context.ContextUtils;

/**
 * 账户队列任务: the batch repayment run for the batch date, unused repayments first, then every
 * account's periods.
 */
public class AccountPeriodUpdateTask extends JavaTask {

    @Override
    public void execute() throws Exception {
        AccountAndPeriodRepayService accountAndPeriodRepayService = (AccountAndPeriodRepayService) ContextUtils.getBean("accountPeriodRepayService");
        accountAndPeriodRepayService.executeAccountPeriodUpdate(getBatchProcDate());
    }
}
