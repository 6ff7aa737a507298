/*
 * Scheduled job that calls remindExtendOpenAccount on the extendBorrowNewServiceImpl bean, logging
 * the time before and after with the same message text.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.ExtendBorrowNewService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemindExtendOpenAccountJob extends EamBaseJob {

    private Logger logger = LoggerFactory.getLogger(getClass());


    @Override
    public void executeJobBiz() throws Exception {
        logger.debug("提醒展期费用支付成功的用户进行展期操作:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        ExtendBorrowNewService extendBorrowNewService = (ExtendBorrowNewService) getBeanByName("extendBorrowNewServiceImpl");
        // Both arguments are null here. RemindExtendBorrowUserJob, by contrast, fills its second
        // argument from config.
        extendBorrowNewService.remindExtendOpenAccount(null, null);
        logger.debug("提醒展期费用支付成功的用户进行展期操作:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));

    }
}
