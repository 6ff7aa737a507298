/*
 * Runnable that pushes one repayment notice to the payment system: it sends an authenticated GET
 * to the given URL carrying the order id, repay type, repay date and a fixed repay status.
 * Credentials come from the system config cache on each run and go out as headers; the response is
 * only logged at debug level, and exceptions from the call are logged and then swallowed.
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
 * 调用支付系统推送还款消息
 *
 */
public class PushRepayNotifyThread implements Runnable {

    private Logger logger = LoggerFactory.getLogger(getClass());
    
    private String orderId;
    
    private String url;
    
    private String repayDate;
    
    private String repayType;
    
    /**
     * All four values are stored as given and later sent as-is, with no checking or formatting in
     * this class.
     */
    public PushRepayNotifyThread(String orderId, String url, String repayDate, String repayType){
    	this.orderId = orderId;
    	this.url = url;
    	this.repayDate = repayDate;
    	this.repayType = repayType;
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
        params.put("orderId", orderId);
        params.put("repayType", repayType);
        // repayStatus is the same fixed value on every call; this class never sends any other
        // status.
        params.put("repayStatus", "1");
        params.put("repayDate", repayDate);
        try{
        	// The header has to be set before doGet so that this request carries the credentials.
        	HttpClientUtils.setHeader(header);
            String result = HttpClientUtils.doGet(url, params);
            logger.debug("调用支付系统空中金融推送还款消息的接口返回："+orderId+", {}", result);
        }catch(Exception e){
        	logger.error("call credit api error, url:{}", url);
            logger.error("call credit api error, params: {}", params);
            logger.error("call credit api error", e);
        }
	}

}
