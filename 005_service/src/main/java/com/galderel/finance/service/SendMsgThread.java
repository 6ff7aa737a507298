/*
 * Sends one message through a message service and can record the outcome as a NotifyUserRecord.
 * All inputs are fixed at construction, and the work happens when run() executes. run() reads the
 * service URL from LocalCache's third-party service config and posts the five message fields as
 * string parameters. When recordLog is 1, it turns the reply into a status and task id and inserts
 * the record through NotifyUserRecordService. Both beans are looked up through ContextUtils inside
 * run(), because the class has no injected fields.
 */
package com.galderel.finance.service;

import com.alibaba.fastjson.JSONObject;
import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.util.BillNoUtils;
import com.galderel.common.util.HttpClientUtils;
import com.galderel.finance.entity.NotifyUserRecord;
import com.galderel.framework.context.ContextUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SendMsgThread implements Runnable {

    private Logger logger = LoggerFactory.getLogger(getClass());
    private String phone;
    private String userId;
    private String replaceData;
    private String nid;
    private String sendType;
    private Integer recordLog;
    private String borrowNid;



    /**
     * The parameters come in a different order from the fields: nid first, then userId and phone.
     * A recordLog of 1 turns on the record step in run(), and borrowNid is used only for that
     * record.
     */
    public SendMsgThread(String nid,String userId,String phone,String replaceData,String sendType,Integer recordLog,String borrowNid) {
        this.nid = nid;
        this.phone=phone;
        this.replaceData = replaceData;
        this.sendType =sendType;
        this.userId = userId;
        this.sendType=sendType;
        this.recordLog=recordLog;
        this.borrowNid=borrowNid;
    }

    @Override
    public void run() {
        LocalCache localCache = ContextUtils.getBean(LocalCache.class);
        String url =  localCache.getLocalCache(GetCacheModel.NO_FLUSH,CacheCfgType.THIRDSERVICECFG,"message.sendmsg.url");

        // A HashMap allows null values, so a null userId or phone is still sent as a parameter
        // entry.
        Map<String,String> params = new HashMap<>();
        params.put("userId",userId); // 补充用户id参数
        params.put("phone",phone);
        params.put("sendType",sendType);
        params.put("nid",nid);
        params.put("replaceData",replaceData);

        logger.debug("调用消息系统发送消息,url:{} params:{}",url,params);
        String str = null;
        // A failed post is logged, and str stays null, so the record below gets status 2 with no
        // transNo.
        try {
            str = HttpClientUtils.doPost(url,params);
        }catch (Exception e){
            logger.error("调用消息系统接口异常",e);
        }

        //增加日志添加
        if (recordLog.intValue() == 1) {
            NotifyUserRecord notifyUserRecord = new NotifyUserRecord();
            notifyUserRecord.setBillNo(BillNoUtils.GenerateBillNo());
            notifyUserRecord.setNotifyTime(System.currentTimeMillis());
            notifyUserRecord.setType("voice");
            // userId must be numeric here: Long.valueOf throws outside any try block, which ends
            // run() before anything is inserted.
            notifyUserRecord.setUserId(Long.valueOf(userId));
            notifyUserRecord.setPhone(phone);
            // Status stays 0 on a reply with status 1, and becomes 2 on a blank reply or any other
            // status.
            notifyUserRecord.setStatus(0);
            // The record's nid is the borrow number, not the message nid that was sent to the
            // service.
            notifyUserRecord.setNid(borrowNid);
            logger.debug("调用消息系统返回str:{}",str);
                if(StringUtils.isNotBlank(str)){
                    // A non-blank reply that is not valid JSON makes parseObject throw, and run()
                    // then ends without inserting a record.
                    JSONObject jsonObject=JSONObject.parseObject(str);
                    // Example: the reply {"status":"1","data":{"taskId":"T9"}} keeps status 0 and
                    // sets transNo to T9, while {"status":"0"} sets status 2 with no transNo.
                    if(StringUtils.equals("1",jsonObject.getString("status"))){
                        JSONObject jsonData =jsonObject.getJSONObject("data");
                        // 避免空指针异常
                        if(null != jsonData) {
                            notifyUserRecord.setTransNo(jsonData.getString("taskId"));
                        }
                    }else{
                        notifyUserRecord.setStatus(2);
                    }
                }else{
                    notifyUserRecord.setStatus(2);
                }
            NotifyUserRecordService notifyUserRecordService  = ContextUtils.getBean(NotifyUserRecordService.class);
            if(null!=notifyUserRecordService){
                // A failed insert is only logged, so run() still finishes normally and the message
                // already sent is unaffected.
                try {
                    // 异常处理
                    notifyUserRecordService.insert(notifyUserRecord);
                }catch (Exception e){
                    logger.error("插入日志表失败",e);
                }
            }
        }
        logger.debug("消息系统返回str:{}",str);

    }


}
