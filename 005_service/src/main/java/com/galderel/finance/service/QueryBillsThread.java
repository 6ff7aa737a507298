/*
 * Runnable that asks the payment system for the result of one bill: it sends an authenticated GET
 * to the given URL with the bill number, a fixed sendMq flag and, for three SWIFTPASS service
 * codes, channel-specific payment type fields. Credentials are read from the system config cache
 * on each run; the reply is only logged, and exceptions from the HTTP call are logged and
 * swallowed.
 */
package com.galderel.finance.service;

import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.util.HttpClientUtils;
import com.galderel.finance.common.enums.ServiceCode;
import com.galderel.framework.context.ContextUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 查询支付系统的支付结果
 *
 */
public class QueryBillsThread implements Runnable {

    private Logger logger = LoggerFactory.getLogger(getClass());
    
    private String billNO;
    
    private String url;
    
    private String repayChannel;
    
    public QueryBillsThread(String billNO, String url, String repayChannel){
    	this.billNO = billNO;
    	this.url = url;
    	this.repayChannel = repayChannel;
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
        params.put("billNo", billNO);
        params.put("sendMq", "1");
        // The three checks are separate ifs, but since the enum names differ at most one matches;
        // any other channel sends only billNo and sendMq. repayChannel must not be null, because
        // equals is called on it outside the try and a null would end run with an exception.
        if(repayChannel.equals(ServiceCode.SWIFTPASS000001.name())){
        	params.put("payType", "1");
        	params.put("mainPaymentType", "3");
        }
        if(repayChannel.equals(ServiceCode.SWIFTPASS000002.name())){
        	params.put("payType", "2");
        	params.put("mainPaymentType", "3");
        }
        if(repayChannel.equals(ServiceCode.SWIFTPASS000005.name())){
        	params.put("payType", "3");
        	params.put("mainPaymentType", "3");
        }
        try{
        	HttpClientUtils.setHeader(header);
            String result = HttpClientUtils.doGet(url, params);
            logger.debug("调用支付系统代收订单查询接口返回："+billNO+", {}", result);
        }catch(Exception e){
        	logger.error("call credit api error, url:{}", url);
            logger.error("call credit api error, params: {}", params);
            logger.error("call credit api error", e);
        }
	}

}
