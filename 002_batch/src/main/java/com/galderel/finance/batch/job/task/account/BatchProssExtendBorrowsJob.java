/*
 * Asks the finance system over HTTP to process extended-borrow payout orders, but only when a
 * configuration switch allows it. When extend.borrow.flag in the SYSTEMCFG cache is "1", it builds
 * the endpoint URL from the configured base. It optionally passes a configured batch limit as the
 * limit parameter, then sends a GET with uid/pwkey headers. The response is only logged; a failed
 * call is logged with the URL and rethrown as a RuntimeException.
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

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 处理展期代付任务
 */
public class BatchProssExtendBorrowsJob extends EamBaseJob {
    private Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public void executeJobBiz() throws Exception {
        LocalCache localCache = (LocalCache) getBeanByName("localCache");
        logger.debug("展期订单处理任务开始时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        String flag = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "extend.borrow.flag");
        // Any value other than exactly "1", including null or "true", ends the run quietly: the
        // start time is logged but no end line is written.
        if (!"1".equals(flag)) {
            return;
        }
        String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "galderel.system.finance.url");
        url = url + "/api/1.0.0/extendBorrow/batchProssExtendBorrows";
        String uid = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.uid");
        String pasword = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.pwkey");
        //参数map
        Map<String, String> params = new HashMap<>();
        String limit = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "galderel.extend.batch.limit");
        // An empty or missing limit leaves the parameter out entirely; a configured "200" is
        // passed as limit=200.
        if(StringUtils.isNotEmpty(limit)){
            params.put("limit",limit);
        }
        //组装头
        Map<String, String> header = new HashMap<>();
        header.put("Content-uid", uid);
        header.put("Content-pwkey", pasword);
        String result = null;
        try {
            // The headers must be set on HttpClientUtils before doGet, because the request call
            // does not take them as an argument.
            HttpClientUtils.setHeader(header);
            result = HttpClientUtils.doGet(url, params);
            logger.debug(result);
        } catch (Exception ex) {
            logger.error("call finance api error, url:{}", url);
            throw new RuntimeException(ex);
        }

        logger.debug("展期订单处理任务任务结束时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));

    }
}
