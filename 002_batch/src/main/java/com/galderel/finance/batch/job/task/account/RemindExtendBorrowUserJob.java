/*
 * Scheduled job that reads an optional limit from the local system config cache. It passes that
 * limit, with a null first argument, to RemindExtendBorrowUser on the extendBorrowNewServiceImpl
 * bean. Both debug logs carry the same message, so only their timestamps tell start from end.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.util.DateUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.service.ExtendBorrowNewService;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemindExtendBorrowUserJob extends EamBaseJob {

    private Logger logger = LoggerFactory.getLogger(getClass());


    @Override
    public void executeJobBiz() throws Exception {
        logger.debug("提醒用户获得展期资格:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        ExtendBorrowNewService extendBorrowNewService = (ExtendBorrowNewService) getBeanByName("extendBorrowNewServiceImpl");
        LocalCache localCache = (LocalCache) getBeanByName("localCache");
        String limitStr = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "galderel.remind.extend.user.limit");
        Integer limit = null;
        // A null or empty value leaves limit null. A value such as "200" becomes 200, while a
        // non-numeric or padded value like " 200" makes parseInt throw NumberFormatException
        // before the service is called.
        if (StringUtils.isNotEmpty(limitStr)) {
            limit = Integer.parseInt(limitStr);
        }
        extendBorrowNewService.RemindExtendBorrowUser(null, limit);
        logger.debug("提醒用户获得展期资格:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }
}
