/*
 * Asks the collection system to sync by posting to a configured URL, with credential headers read
 * from the local cache. Nothing is sent in the body, and the result is only logged at debug level.
 */
package com.galderel.finance.batch.job.task.collection;

import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.util.HttpClientUtils;
import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.framework.context.ContextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 同步数据到催收系统
 */
public class SyncCollectionDataJob extends EamBaseJob {
    /**
     * This private field hides any logger inherited from the base job within this class.
     */
    private Logger logger = LoggerFactory.getLogger(this.getClass());
    @Override
    public void executeJobBiz() {
        LocalCache localCache  = (LocalCache) ContextUtils.getBean("localCache");
        //获取URL及密匙
        String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,CacheCfgType.THIRDSERVICECFG,"finance.syncCollectionData.url");
        String uid = localCache.getLocalCache(GetCacheModel.NO_FLUSH,CacheCfgType.SYSTEMCFG,"finance.uid");
        String pwkey = localCache.getLocalCache(GetCacheModel.NO_FLUSH,CacheCfgType.SYSTEMCFG,"finance.pwkey");
        Map<String,String> header = new HashMap<>();
        header.put("Content-uid",uid);
        header.put("Content-pwkey",pwkey);
        String result = null;

        try {
            HttpClientUtils.setHeader(header);
            // The parameter map is empty, so only the URL and headers carry information.
            result = HttpClientUtils.doPost(url,new HashMap<>());
            logger.debug("同步数据到催收系统返回:{}",result);
        } catch (IOException e) {
            logger.error("同步数据到催收系统出错",e);
        }
    }
}
