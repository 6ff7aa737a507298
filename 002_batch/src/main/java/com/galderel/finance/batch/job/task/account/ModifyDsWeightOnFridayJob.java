/*
 * Scheduled job that fetches the bean named modifyDsWeightOnFridayServiceImpl and calls its
 * modifyDsWeightOnFriday method once per run, with debug logs of the start and end time.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.ModifyDsWeightOnFridayService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModifyDsWeightOnFridayJob extends EamBaseJob {

    private Logger logger = LoggerFactory.getLogger(getClass());


    @Override
    public void executeJobBiz() throws Exception {
        logger.debug("每周五设置银生宝和杉德的代扣weight为零 任务开始时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // The cast throws ClassCastException if the bean under this name is not a
        // ModifyDsWeightOnFridayService. Any exception here or in the call skips the end log.
        ModifyDsWeightOnFridayService modifyDsWeightOnFridayService = (ModifyDsWeightOnFridayService) getBeanByName("modifyDsWeightOnFridayServiceImpl");
        modifyDsWeightOnFridayService.modifyDsWeightOnFriday();
        logger.debug("每周五设置银生宝和杉德的代扣weight为零 任务结束时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }

    public static void main(String[] args) {
        Date beginTime = DateUtils.strToDate("2016-01-26 00:00:00");
        Date endTime = DateUtils.strToDate("2016-01-27 00:00:00");
        // Standalone check that prints whether the two dates are 86,400,000 ms apart
        // (1000*60*60*24, one day).
        System.out.println(((endTime.getTime() - beginTime.getTime()) == (1000 * 60 * 60 * 24)));
    }
}
