/*
 * Triggers the finance system's endpoint for the capital-repayment step on extended borrows over
 * HTTP. It reads the finance base URL and the uid and pwkey credentials from the SYSTEMCFG local
 * cache without forcing a refresh. It sends the credentials as custom headers on a GET with no
 * query parameters. The response body is only logged, and any call failure is logged with the URL
 * and rethrown unchecked.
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
 * 手续费支付成功后开户过期冲本金任务
 */
public class BatchExtendCapitalBgRepayJob extends EamBaseJob {
    private Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public void executeJobBiz() {
        LocalCache localCache = (LocalCache) getBeanByName("localCache");
        logger.debug("手续费支付成功 ，开户过期冲本金开始:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "galderel.system.finance.url");
        // The fixed path is appended to whatever base is configured; a null base would make the
        // URL start with the text "null".
        url = url + "/api/1.0.0/extendBorrow/batchExtendCapitalBgRepayJob";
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
            // Headers reach HttpClientUtils through a separate static call before doGet rather
            // than as an argument, so this order matters.
            HttpClientUtils.setHeader(header);
            result = HttpClientUtils.doGet(url, params);
            logger.debug(result);
        } catch (Exception ex) {
            logger.error("call finance api error, url:{}", url);
            // Wrapping keeps the original exception as the cause, which lets this method omit a
            // throws clause.
            throw new RuntimeException(ex);
        }
        logger.debug("手续费支付成功 ，开户过期冲本金结束:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }
}
