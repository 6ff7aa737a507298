/*
 * Posts the number it was built with to a fixed test endpoint on the loopback address, port 8086,
 * with two fixed headers. It then logs the reply, or the exception if the post fails.
 */
package com.galderel.finance.service;

import com.galderel.common.util.HttpClientUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestThread implements Runnable {

    private Logger logger = LoggerFactory.getLogger(getClass());
    private int num;


    public TestThread(int num) {
        this.num = num;
    }

    @Override
    public void run() {
        String url = "http://127.0.0.1:8086/collection/api/1.0.0/test/testAdd";

        Map<String,String> params = new HashMap<>();
        // The int is sent as its decimal string, so 7 becomes "7".
        params.put("num",num + "");

        logger.debug("调用测试接口,url:{} params:{}",url,params);
        Map<String,String> header = new HashMap<>();
        header.put("Content-uid","1");
        header.put("Content-pwkey","1");

        // The headers are passed to HttpClientUtils before doPost, which is called without them.
        HttpClientUtils.setHeader(header);
        String str = null;
        // When the post throws, the error is logged and str stays null, so the last debug line
        // prints null.
        try {
            str = HttpClientUtils.doPost(url,params);
        }catch (Exception e){
            logger.error("调用测试接口异常",e);
        }
        logger.debug("调用测试接口返回str:{}",str);
    }
}
