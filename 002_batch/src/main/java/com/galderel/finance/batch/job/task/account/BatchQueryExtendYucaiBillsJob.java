/*
 * Asks the finance system over HTTP to query the status of service-fee payout orders for extended
 * borrows. It reads the base URL and the uid/pwkey credentials from the SYSTEMCFG cache without a
 * refresh and sends the credentials as headers. It sends an empty parameter map through doPost.
 * The response only goes to the debug log; failures are logged with the URL and rethrown as a
 * RuntimeException.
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
 * 查询展期代付订单任务
 */
public class BatchQueryExtendYucaiBillsJob extends EamBaseJob {
    private Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public void executeJobBiz() throws Exception {
        LocalCache localCache = (LocalCache) getBeanByName("localCache");
        logger.debug("展期宇才代付订单结果查询任务开始时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));
        String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "galderel.system.finance.url");
        // The endpoint path names a service-fee payout status query.
        url = url + "/api/1.0.0/extendBorrow/batchQueryServiceFeeDfStatus";
        String uid = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.uid");
        String pasword = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.pwkey");
        //参数map
        Map<String, String> params = new HashMap<>();
        //组装头
        Map<String, String> header = new HashMap<>();
        header.put("Content-uid", uid);
        header.put("Content-pwkey", pasword);
        String result = null;
        try {
            HttpClientUtils.setHeader(header);
            // The other extend-borrow jobs here use doGet, but this call goes out through doPost.
            result = HttpClientUtils.doPost(url, params);
            logger.debug(result);
        } catch (Exception ex) {
            logger.error("call finance api error, url:{}", url);
            throw new RuntimeException(ex);
        }
        logger.debug("期宇才代付订单结果查询任务结束时间:{}", DateUtils.convert(new Date(), "yyyy-MM-dd HH:mm:ss"));

    }
}
