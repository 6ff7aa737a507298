/*
 * Runnable that sends one authenticated GET with no query parameters to the URL given at
 * construction and logs the reply at debug level. Credentials are read from the system config
 * cache on each run and sent as two request headers; any exception from the HTTP call is logged
 * with the URL and swallowed, so the thread that runs it never sees a failure.
 */
package com.galderel.finance.service;

import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.util.HttpClientUtils;
import com.galderel.framework.context.ContextUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 带鉴权请求头调用支付系统指定地址
 *
 */
public class ModifyChannelThread implements Runnable {

    private Logger logger = LoggerFactory.getLogger(getClass());
    
    private String url;
    
    public ModifyChannelThread(String url){
    	this.url = url;
    }
    
	@Override
	public void run() {
		LocalCache localCache = ContextUtils.getBean(LocalCache.class);
        String uid = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.uid");
        String pasword = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.pwkey");
        Map<String,String> header =new HashMap<String,String>();
        header.put("Content-uid", uid);
        header.put("Content-pwkey", pasword);
        
        Map<String,String> params = new HashMap<String,String>();
        try{
        	// The header has to be set before doGet so that this request carries the credentials.
        	HttpClientUtils.setHeader(header);
            String result = HttpClientUtils.doGet(url, params);
            logger.debug("调用支付系统代收订单查询接口返回：{}", result);
        }catch(Exception e){
        	logger.error("call credit api error, url:{}", url);
            logger.error("call credit api error, params: {}", params);
            logger.error("call credit api error", e);
        }
	}

}
