/*
 * Asks the finance system over HTTP to run the payout batch for extended-borrow orders. The base
 * URL and the uid/pwkey credentials come from the SYSTEMCFG local cache without a refresh. The
 * credentials travel as Content-uid and Content-pwkey headers on a GET with an empty parameter
 * map. The response is only logged at debug level, and any failure is logged with the URL and
 * rethrown as a RuntimeException.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.util.DateUtils;
import com.galderel.common.util.HttpClientUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: 展期订单代付批处理定时任务
 */
public class BatchProssExtendBorrowNewsJob extends EamBaseJob {
    private Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public void executeJobBiz() throws Exception {
        LocalCache localCache = (LocalCache) getBeanByName("localCache");
        logger.debug("展期订单代付批处理任务开始时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "galderel.system.finance.url");
        // Plain concatenation, so a configured base that ends in "/" yields a double slash before
        // "api".
        url = url + "/api/1.0.0/extendBorrow/batchProssExtendBorrowNews";
        String uid = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.uid");
        String pasword = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.pwkey");
        //组装头
        Map<String, String> header = new HashMap<>();
        header.put("Content-uid", uid);
        header.put("Content-pwkey", pasword);
        //参数map
        Map<String, String> params = new HashMap<>();
        String result = null;
        try {
            // Headers are set through a static setter on HttpClientUtils before doGet, not passed
            // with the request call itself.
            HttpClientUtils.setHeader(header);
            result = HttpClientUtils.doGet(url, params);
            logger.debug(result);
        } catch (Exception ex) {
            logger.error("call finance api error, url:{}", url);
            // The method already declares throws Exception, yet the failure is wrapped, so callers
            // receive a RuntimeException whose cause is the original error.
            throw new RuntimeException(ex);
        }
        logger.debug("展期订单代付批处理任务结束时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));

    }
}
