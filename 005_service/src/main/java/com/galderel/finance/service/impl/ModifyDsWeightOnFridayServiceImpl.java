/*
 * Calls a payment-system endpoint, read from the third-party config cache, that changes
 * collection-channel weights. The finance uid and key from the system config go as request
 * headers. The GET carries an empty parameter map, and the response is only logged at debug level.
 * Any exception is logged with the URL and parameters rather than thrown, so callers see no
 * failure.
 */
package com.galderel.finance.service.impl;

import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.util.HttpClientUtils;
import com.galderel.finance.service.ModifyDsWeightOnFridayService;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ModifyDsWeightOnFridayServiceImpl implements ModifyDsWeightOnFridayService {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private LocalCache localCache;

    @Override
    public void modifyDsWeightOnFriday() {

        String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "pay.config.modifyDsWeightOnFriday.url");
        String uid = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                CacheCfgType.SYSTEMCFG, "finance.uid");
        String pasword = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                CacheCfgType.SYSTEMCFG, "finance.pwkey");

        Map<String, String> header = new HashMap<String, String>();
        header.put("Content-uid", uid);
        header.put("Content-pwkey", pasword);
        Map<String, String> params = new HashMap<String, String>();

        try {
            // Headers must be set before doGet. This setup sits inside the try, so its failure is
            // also logged and swallowed.
            HttpClientUtils.setHeader(header);
            String str = HttpClientUtils.doGet(url, params);
            logger.debug("调用支付系统每周五修改代收渠道weight的接口返回：{}", str);
        } catch (Exception ex) {
            logger.error("call credit api error, url:{}", url);
            logger.error("call credit api error, params: {}", params);
            logger.error("call credit api error", ex);
        }

    }
}
