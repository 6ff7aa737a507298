/*
 * Runs scheduled finance jobs over repayment records, borrows and daily capital amounts, and
 * exposes three read-only queries that go straight to the repayment DAO. Each job reads its
 * settings and endpoint addresses from the local cache and queries a DAO. It then updates rows
 * itself or hands per-record work to the shared thread pool, so the job returns before that work
 * finishes. Two jobs move borrows stuck at a given status past a configured number of hours.
 * Another matches settled bills against a collection service over HTTP. closeFkJob sets the
 * finance.autodf.flag cache entry to 0, and setFkAmountJob sets it back to 1 after carrying
 * yesterday's surplus amounts into today.
 */
package com.galderel.finance.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.util.DateUtils;
import com.galderel.common.util.HttpClientUtils;
import com.galderel.finance.common.enums.ServiceCode;
import com.galderel.finance.dao.AccountInfoDao;
import com.galderel.finance.dao.BorrowDao;
import com.galderel.finance.dao.CapitalAmountDao;
import com.galderel.finance.dao.ExtendBorrowNewDao;
import com.galderel.finance.dao.UserRepayRecordDao;
import com.galderel.finance.dto.request.BorrowRequest;
import com.galderel.finance.dto.request.GetRepayRequest;
import com.galderel.finance.dto.response.GetClearBillsInfoResponse;
import com.galderel.finance.dto.response.PushRepayNotifyResponse;
import com.galderel.finance.entity.Borrow;
import com.galderel.finance.entity.CapitalAmount;
import com.galderel.finance.entity.ExtendBorrowNew;
import com.galderel.finance.entity.UserRepayRecord;
import com.galderel.finance.service.CapitalAmountService;
import com.galderel.finance.service.PushRepayNotifyThread;
import com.galderel.finance.service.QueryBillsThread;
import com.galderel.finance.service.SendMsgThread;
import com.galderel.finance.service.UserRepayRecordService;
import com.galderel.framework.dto.ResponseEntity;
import com.galderel.framework.service.impl.BaseServiceImpl;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 用户还款记录
 * 
 */
@Service
public class UserRepayRecordServiceImpl extends BaseServiceImpl<UserRepayRecord> implements UserRepayRecordService {
	
	/**
	 * Only closeFkJob and setFkAmountJob write through this logger; the other methods log through
	 * `logger`.
	 */
	private static final Logger log = LoggerFactory.getLogger(UserRepayRecordServiceImpl.class);
	
	@Resource
	private BorrowDao borrowDao;
	
	@Resource
	private UserRepayRecordDao userRepayRecordDao;
	
	@Resource
	private LocalCache localCache;
	
	@Resource 
	private AccountInfoDao accountInfoDao;
	
	@Resource
	private ExtendBorrowNewDao extendBorrowNewDao;
	
	@Resource
	private CapitalAmountService capitalAmountService;
	
	@Resource
	private CapitalAmountDao capitalAmountDao;
	
	/**
	 * The named executor runs the bill-query, SMS and repayment-notify tasks. The jobs that submit
	 * to it return without waiting for those tasks to finish.
	 */
	@Resource(name="threadPoolTaskExecutor")
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
	
	/**
	 * Passes the request straight to the DAO. Filtering and paging are whatever the DAO query does
	 * with the request's fields.
	 */
	@Override
	public List<UserRepayRecord> getUserRepayRecords(GetRepayRequest repayRequest) {
		return userRepayRecordDao.getUserRepayRecords(repayRequest);
	}
	
	/**
	 * Counts with the same request as getUserRepayRecords, so the pair can serve one paged
	 * listing.
	 */
	@Override
	public int getUserRepayRecordsCount(GetRepayRequest repayRequest) {
		return userRepayRecordDao.getUserRepayRecordsCount(repayRequest);
	}
	
	/**
	 * Returns the single record the DAO finds for the borrow request, or whatever the DAO returns
	 * when nothing matches.
	 */
	@Override
	  public UserRepayRecord getDealingBills(BorrowRequest request){
		return userRepayRecordDao.getDealingBills(request);
	  }

    /**
     * Loads every repayment record still being processed within the configured window. It picks a
     * status-query endpoint for each record's channel, then submits one QueryBillsThread per
     * record to the pool.
     */
    @Override
    public void queryDealingBills() {
        // 需要查询的时间间隔
        String minute = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                CacheCfgType.SYSTEMCFG, "ds.orderquery.minute");

        // The minute setting is passed on as a raw string, and the time-window comparison happens
        // inside the DAO query.
        List<UserRepayRecord> list = userRepayRecordDao
                .queryDealingBills(minute);
        if (!CollectionUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                UserRepayRecord userRepayRecord = list.get(i);
                String billNo = userRepayRecord.getTransNo();
                // A null channel becomes an empty string, so no branch below matches and the
                // thread receives "" rather than null.
                String repayChannel = null == userRepayRecord.getRepayChannel() ? "" : userRepayRecord.getRepayChannel();
                String url = null;
                
                // 按还款渠道取对应的订单查询地址，未匹配的渠道地址为null
                if(ServiceCode.BAOFOO000002.name().equals(repayChannel)){
                    url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                            CacheCfgType.THIRDSERVICECFG,
                            "pay.baofoo.ds.orderquery");
                
                }else if(ServiceCode.KJTPAY000002_1.name().equals(repayChannel)){
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.kjtpay.ds.orderquery");
                	  
                }else if(ServiceCode.UNSPAY000002_1.name().equals(repayChannel)){
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.unspay.ds.orderquery");
                	  
                }else if(ServiceCode.SAND000002.name().equals(repayChannel)){
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.sand.ds.orderquery");
                	  
                }else if(ServiceCode.SWIFTPASS000001.name().equals(repayChannel)){
                	  // This channel and the next two all read the same query key, so they share
                	  // one endpoint.
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.swiftpassGalderel.ds.orderquery");
                	  
                }else if(ServiceCode.SWIFTPASS000002.name().equals(repayChannel)){
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.swiftpassGalderel.ds.orderquery");
                	  
                }else if(ServiceCode.SWIFTPASS000005.name().equals(repayChannel)){
                    url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                            CacheCfgType.THIRDSERVICECFG,
                            "pay.swiftpassGalderel.ds.orderquery");
                	  
                 //微信
                }else if(ServiceCode.EBJPAY000001.name().equals(repayChannel)){
                    url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                            CacheCfgType.THIRDSERVICECFG,
                            "pay.ebjpay.wechat.ds.orderquery");
                	  
                 //支付宝
                }else if(ServiceCode.EBJPAY000003.name().equals(repayChannel)){
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.ebjpay.zhifubao.ds.orderquery");
                	  
                }else if(ServiceCode.BONENG000003.name().equals(repayChannel)){
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.boneng.ds.orderquery");
                	  
                }else if(ServiceCode.UCFPAY000001.name().equals(repayChannel)){
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.ucfpay.ds.orderquery");
                	  
                 //代扣1,2,3,4共用同一查询地址
                }else if(ServiceCode.KAOLALC000003_1.name().equals(repayChannel)||ServiceCode.KAOLALC000003_2.name().equals(repayChannel)||ServiceCode.KAOLALC000003_3.name().equals(repayChannel)||ServiceCode.KAOLALC000003_4.name().equals(repayChannel)){
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.kaolalc.ds.orderquery");
                	  
                }else if(ServiceCode.HELIPAY000003.name().equals(repayChannel)){
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.helipay.ds.orderquery");
                	  
                }else if(ServiceCode.QIFAKJTPAY000003.name().equals(repayChannel)){
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.qifakjtpay.ds.orderquery");
                	  
                }else if(ServiceCode.YEEPAY000004.name().equals(repayChannel)){
                    url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                            CacheCfgType.THIRDSERVICECFG,
                            "pay.yeepay.qifa.ds.orderquery");
                    
                }else if(ServiceCode.HELIPAY000003_QJ.name().equals(repayChannel)){
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.helipay.qianjiao.ds.orderquery");
                	  
                }else if(ServiceCode.QJYEEPAY000001.name().equals(repayChannel)){
                    url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                            CacheCfgType.THIRDSERVICECFG,
                            "pay.yeepay.qianjiao.ds.orderquery");
                	  
                }else if(ServiceCode.YMPAY000001.name().equals(repayChannel)){
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.ympay.qianjiao.ds.orderquery");
                	  
                }else if(ServiceCode.QJKJTPAY000003.name().equals(repayChannel)){
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.kjtpay.qianjiao.ds.orderquery");
                	  
                }else if(ServiceCode.BAOFOO000002_QF.name().equals(repayChannel)){
                      url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.qifabaofoo.ds.orderquery");
                  
                }else if(ServiceCode.YSEPAY000001.name().equals(repayChannel)){
                    url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                            CacheCfgType.THIRDSERVICECFG,
                            "pay.ysepay.ds.orderquery");  
                
                }else if(ServiceCode.UCFPAY000001_QF.name().equals(repayChannel)){
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.qifaUcfpay.ds.orderquery");
                	  
                }else if(ServiceCode.UCFPAY000001_QJ.name().equals(repayChannel)){
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.qianjiaoUcfpay.ds.orderquery");
                	  
                }else if(ServiceCode.YEEPAY000001_QJXY.name().equals(repayChannel)){
                	  url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                              CacheCfgType.THIRDSERVICECFG,
                              "pay.qianjiaoYeepay.ds.orderquery");
                	  
                }
                // Every record gets its own task, whether or not a branch matched. The task
                // receives the bill number, the selected address and the normalized channel.
                QueryBillsThread queryBillsThread = new QueryBillsThread(billNo, url,repayChannel);
                threadPoolTaskExecutor.execute(queryBillsThread);
            }
        }
        
    }

    /**
     * Fetches the list of nids the collection service still treats as in progress and keeps only
     * those that also appear in this system's settled-bill list. For each bill detail under those
     * nids, it posts a repayment notice.
     */
    @Override
    public ResponseEntity clearCollectionBillsJob() {
        String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                CacheCfgType.THIRDSERVICECFG,
                "collection.borrow.getIngBorrowNid.url");
        String uid = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                CacheCfgType.SYSTEMCFG, "finance.uid");
        String pwkey = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                CacheCfgType.SYSTEMCFG, "finance.pwkey");
        // The same two credential headers go on the GET below and on every POST in the loop, and
        // both values come from the system config.
        Map<String, String> header = new HashMap<String, String>();
        header.put("Content-uid", uid);
        header.put("Content-pwkey", pwkey);
        Map<String, String> paramMap = new HashMap<String, String>();
        String ret = null;
        try {
            // The header is set again before each call, so every request carries these
            // credentials.
            HttpClientUtils.setHeader(header);
            // The parameter map is empty, so the GET is sent with no query parameters.
            ret = HttpClientUtils.doGet(url, paramMap);
        } catch (Exception e) {
            // When the call throws, ret stays null and the method falls through to return "0".
            logger.error("调用催收系统getIngBorrowNid接口异常", e);
        }
        List<String> collectionList = new ArrayList<String>();
        if (null != ret) {
            JSONObject resp = JSON.parseObject(ret);
            if (logger.isDebugEnabled()) {
                logger.debug("resp:{}", resp);
            }
            // Any status other than "1" returns the error code E00090000, with the remote
            // service's message copied into the response.
            if ("1".equals(resp.getString("status"))) {
                String data = resp.getString("data");
                if (null != data) {
                    // When data is null, collectionList stays empty, so retainAll below empties
                    // financeList and no notices are sent.
                    collectionList = JSON.parseArray(data, String.class);
                }
                List<String> financeList = userRepayRecordDao.getClearBills();
                // Keeps only the nids present on both sides, and the DAO's list is changed in
                // place. For example, a local list [A, B, C] and a remote list [B, D] leave [B].
                financeList.retainAll(collectionList);
                if (financeList.size() > 0) {
                    for (String nid : financeList) {
                        // One nid can yield several bill rows, and each row produces its own POST
                        // below.
                        List<GetClearBillsInfoResponse> responseList 
                            = userRepayRecordDao.getClearBillsInfo(nid);
                        for (GetClearBillsInfoResponse response : responseList) {
                            String financeUrl = localCache.getLocalCache(
                                    GetCacheModel.NO_FLUSH,
                                    CacheCfgType.THIRDSERVICECFG,
                                    "finance.mq.sendRepayNotifyMsg.url");
                            Map<String, String> param = new HashMap<String, String>();
                            // Concatenating with "" turns a null field into the text "null" in the
                            // posted form.
                            param.put("delinquentDays",
                                    response.getDelinquentDays() + "");
                            param.put("repayAmount", response.getAmount() + "");
                            param.put("nid", response.getNid());
                            param.put("accountId", response.getAccountId() + "");
                            param.put("userId", response.getUserId() + "");
                            param.put("billNo", response.getTransNo());
                            param.put("repayChannel", response.getRepayChannel());
                            param.put("isClear", response.getIsClear() + "");
                            param.put("repayTime", response.getRepayDate() + "");
                            String financeRet = null;
                            try {
                                HttpClientUtils.setHeader(header);
                                // Each POST failure is logged and the loop goes on, so one failed
                                // notice does not stop the rest.
                                financeRet = HttpClientUtils.doPost(financeUrl, param);
                            } catch (Exception e) {
                                logger.error("调用财务系统sendRepayNotifyMsg接口异常", e);
                            }
                        }
                    }
                }
                // Returns "1" once the remote status is "1", even when the intersection was empty
                // and nothing was posted.
                return new ResponseEntity("1");
            } else {
                ResponseEntity res = ResponseEntity.fromErrorCode("E00090000");
                res.setMsg(resp.getString("msg"));
                res.setData(null);
                return res;
            }
        }
        // Reached only when the GET threw or returned null.
        return new ResponseEntity("0");
    }

    /**
     * Scans borrows at status 12 and checks each one against an hour threshold. A borrow that was
     * created by an extension uses a separate threshold. Each borrow the DAO reports as past its
     * limit moves to status 9 with a refuse remark and time, and can trigger an SMS.
     */
    @Override
    public ResponseEntity queryAccountOpenIngJob() {
        // 查询开户中的超时标识
        String accountOpenHour = localCache.getLocalCache(GetCacheModel.FLUSH,
                CacheCfgType.SYSTEMCFG, "accountOpenIng.hour");
        
        // 查询续期后开户中的超时标识
        String accountOpenHour_extend = localCache.getLocalCache(GetCacheModel.FLUSH,
                CacheCfgType.SYSTEMCFG, "accountOpenIng.extendNid.hour");
        
        // 不允许拒绝更新的标识
        String productIds = localCache.getLocalCache(GetCacheModel.FLUSH,
                CacheCfgType.SYSTEMCFG, "notRefuse.productIds");
        
        // With no product list configured, the job returns "0" before it loads or changes any
        // borrow.
        if(StringUtils.isBlank(productIds)){
            return new ResponseEntity("0");
        }
        
        // The split does no trimming. For example, "3,7" yields ["3","7"], but "3, 7" yields
        // ["3"," 7"].
        String[] productIdsArray = productIds.split(",");
        
        //将string[]转为List<string>
        List<String> productIdList = Arrays.asList(productIdsArray);
        
        Borrow borrowFind = new Borrow();
        borrowFind.setStatus(12);
        // A probe with only the status set asks the DAO for every borrow at status 12.
        List<Borrow> borrowList = borrowDao.get(borrowFind);
        for(Borrow borrowFound : borrowList) {
            Map<Object, Object> params = new HashMap<Object, Object>();
            // 已发生续期的借款使用续期的超时时长
            ExtendBorrowNew extendBorrowNewFind = new ExtendBorrowNew();
            extendBorrowNewFind.setNewNid(borrowFound.getNid());
            // A match means this borrow's nid is the new nid of an extension record, so the
            // extension threshold applies.
            ExtendBorrowNew extendBorrowNew = extendBorrowNewDao.getLastOne(extendBorrowNewFind);
            if (null!=extendBorrowNew) {
                params.put("nid", borrowFound.getNid());
                params.put("status", "12");
                params.put("accountOpenHour", accountOpenHour_extend);
                params.put("productIds", productIdList);
            } else {
                params.put("nid", borrowFound.getNid());
                params.put("status", "12");
                params.put("accountOpenHour", accountOpenHour);
                params.put("productIds", productIdList);
            }
            // The DAO decides whether this borrow is past the given hours and whether its product
            // is in the list. A null result leaves the borrow untouched.
            Borrow accountOpenIngBorrow = borrowDao.queryBillsByStatus(params);
            if (null != accountOpenIngBorrow) {
                accountOpenIngBorrow.setStatus(9);
                accountOpenIngBorrow.setRefuseRemark("开户超时");
                accountOpenIngBorrow.setRefuseTime(System.currentTimeMillis());
                // The update writes the refused state onto the object the DAO returned. Its row
                // count gates the SMS below.
                int res = borrowDao.update(accountOpenIngBorrow);
                
                //开关
                String flag = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "sendMessageTo.accountOpenIng.refuse.flag");
                // The SMS goes out only when the switch is exactly "1" and the update changed at
                // least one row.
                if (StringUtils.equals("1", flag)&&res>0) {

                    // 添加短信推送定义
                    String nid = "";
                    Map<String, String> remindParam = new HashMap<>();
                    // An empty map serializes to "{}", so the message has no replacement values.
                    String replaceData = JSON.toJSONString(remindParam);
                    // The user id is converted with toString, so this line needs a non-null user
                    // id on the returned borrow.
                    SendMsgThread sendMsgThread = new SendMsgThread(nid, accountOpenIngBorrow.getUserId().toString(), accountOpenIngBorrow.getPhone(),
                            replaceData, "", 0, null);
                    
                    // A failure to submit to the pool is logged without undoing the status change
                    // already saved.
                    try {
                        threadPoolTaskExecutor.execute(sendMsgThread);
                    } catch (Exception e) {
                        logger.error("执行线程失败", e);
                    }
                }
            }
        }
      return new ResponseEntity("1");
    }

    /**
     * Does the same as queryAccountOpenIngJob, but for status 14 borrows, using the failure hour
     * keys, the failure remark and a separate SMS switch.
     */
    @Override
    public ResponseEntity queryAccountOpenFailJob() {
        // 查询开户失败的超时标识
        String accountOpenHour = localCache.getLocalCache(GetCacheModel.FLUSH,
                CacheCfgType.SYSTEMCFG, "accountOpenFail.hour");

        // 查询续期后开户失败的超时标识
        String accountOpenHour_extend = localCache.getLocalCache(GetCacheModel.FLUSH,
                CacheCfgType.SYSTEMCFG, "accountOpenFail.extendNid.hour");

        // 不允许拒绝更新的标识
        String productIds = localCache.getLocalCache(GetCacheModel.FLUSH,
                CacheCfgType.SYSTEMCFG, "notRefuse.productIds");
        
        if(StringUtils.isBlank(productIds)){
            return new ResponseEntity("0");
        }
        
        String[] productIdsArray = productIds.split(",");
        
        //将string[]转为List<string>
        List<String> productIdList = Arrays.asList(productIdsArray);
        
        Borrow borrowFind = new Borrow();
        borrowFind.setStatus(14);
        List<Borrow> borrowList = borrowDao.get(borrowFind);
        for(Borrow borrowFound : borrowList) {
            Map<Object, Object> params = new HashMap<Object, Object>();

            // 已发生续期的借款使用续期的超时时长
            ExtendBorrowNew extendBorrowNewFind = new ExtendBorrowNew();
            extendBorrowNewFind.setNewNid(borrowFound.getNid());
            ExtendBorrowNew extendBorrowNew = extendBorrowNewDao.getLastOne(extendBorrowNewFind);
            if (null!=extendBorrowNew) {
                params.put("nid", borrowFound.getNid());
                params.put("status", "14");
                params.put("accountOpenHour", accountOpenHour_extend);
                params.put("productIds", productIdList);
            } else {
                params.put("nid", borrowFound.getNid());
                params.put("status", "14");
                params.put("accountOpenHour", accountOpenHour);
                params.put("productIds", productIdList);
            }
            // Only a non-null result from the DAO's timeout check leads to the change to status 9.
            Borrow accountOpenIngBorrow = borrowDao.queryBillsByStatus(params);
            if (null != accountOpenIngBorrow) {
                accountOpenIngBorrow.setStatus(9);
                accountOpenIngBorrow.setRefuseRemark("开户失败超时");
                accountOpenIngBorrow.setRefuseTime(System.currentTimeMillis());
                int res = borrowDao.update(accountOpenIngBorrow);
                //开关
                String flag = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "sendMessageTo.accountOpenFail.refuse.flag");
                // The SMS goes out only when this switch is exactly "1" and the update changed a
                // row.
                if (StringUtils.equals("1", flag)&&res>0) {

                    // 添加短信推送定义
                    String nid = "";
                    Map<String, String> remindParam = new HashMap<>();
                    String replaceData = JSON.toJSONString(remindParam);
                    SendMsgThread sendMsgThread = new SendMsgThread(nid, accountOpenIngBorrow.getUserId().toString(), accountOpenIngBorrow.getPhone(),
                            replaceData, "", 0, null);

                    try {
                        threadPoolTaskExecutor.execute(sendMsgThread);
                    } catch (Exception e) {
                        logger.error("执行线程失败", e);
                    }
                }
            }
        }
        return new ResponseEntity("1");
    }

	/**
	 * Loads the repayment-notify rows whose contract end date is seven days before today. Each row
	 * is marked as repayType "2" or "1" and pushed asynchronously to one configured URL.
	 */
	@Override
	public ResponseEntity pushKongzhongRepayNotifyJob() {
		 Calendar now = Calendar.getInstance();
	     // The lenient Calendar turns a negative day into a date in the previous month. For
	     // example, on 3 March in a non-leap year, 3 - 7 = -4 becomes 24 February.
	     now.set(Calendar.DAY_OF_MONTH,now.get(Calendar.DAY_OF_MONTH) - 7);
	     String contractEndDate = DateUtils.convert(now.getTime(), "yyyy-MM-dd");
	     // The date string is in yyyy-MM-dd form with no time part, so the DAO compares whole
	     // days.
	     List<PushRepayNotifyResponse> list = accountInfoDao.getRepayNotifyInfo(contractEndDate);
	     String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
	                CacheCfgType.THIRDSERVICECFG,
	                "pushKongzhongRepayNotifyJob.url");
         for(PushRepayNotifyResponse pushRepayNotifyResponse : list) {
        	
        	 String orderId = pushRepayNotifyResponse.getBillNo();
        	 String repayDate = pushRepayNotifyResponse.getClearDate();
        	 UserRepayRecord userRepayRecordFind = new UserRepayRecord();
             userRepayRecordFind.setNid(pushRepayNotifyResponse.getNid());
             // A record for the nid with status 1 and type 2 makes repayType "2". Without one, it
             // is "1".
             userRepayRecordFind.setStatus(1);
             userRepayRecordFind.setType(2);
             UserRepayRecord userRepayRecord 
                 = userRepayRecordDao.getLastOne(userRepayRecordFind);
             String repayType = null;
             if (null != userRepayRecord) {
            	 repayType = "2";
             } else {
            	 repayType = "1";
             }
        	 PushRepayNotifyThread pushRepayNotifyThread 
        	 	= new PushRepayNotifyThread(orderId, url,repayDate,repayType);
        	 // One task per row is submitted, and the job returns "1" without waiting for any of
        	 // them.
        	 threadPoolTaskExecutor.execute(pushRepayNotifyThread);
         }
		 return new ResponseEntity("1");
	}
    
    /**
     * Sets finance.autodf.flag to "0" in the local cache. setFkAmountJob later sets it back to
     * "1".
     */
    @Override
    public ResponseEntity closeFkJob() {
        localCache.setLocalCache(CacheCfgType.SYSTEMCFG,
                "finance.autodf.flag", "0");
        try {
            // If the refresh throws, the method returns E00000001, though the flag value was
            // already written before the refresh.
            localCache.refresh();
        } catch (Exception ex) {
            log.error("refresh cache error", ex);
            return ResponseEntity.fromErrorCode("E00000001");
        }
        return new ResponseEntity("1");
    }

    /**
     * Copies each enabled capital amount from yesterday that still has a positive surplus into a
     * row for today, unless a matching row for today already exists. It then sets
     * finance.autodf.flag to "1", refreshes the cache and, behind a switch, calls an external
     * update URL.
     */
    @Override
    public ResponseEntity setFkAmountJob() {
        CapitalAmount capitalAmountFind = new CapitalAmount();
        Calendar ca = Calendar.getInstance();
        ca.setTime(new Date()); // 当前时间
        ca.add(Calendar.DATE, -1); // 前一天
        Date resultDate = ca.getTime(); // 结果
        // Formatting to yyyy-MM-dd and parsing it back removes the time of day, so 14:30 yesterday
        // becomes midnight yesterday, which matches whole-day batch dates.
        capitalAmountFind.setBatchDate(DateUtils.convert(new SimpleDateFormat("yyyy-MM-dd").format(resultDate), "yyyy-MM-dd"));
        capitalAmountFind.setEnabled(1);
        List<CapitalAmount> list = capitalAmountDao.get(capitalAmountFind);
        for(CapitalAmount capitalAmount : list) {
            // Rows with a zero or negative surplus are skipped, so nothing carries over for them.
            if (capitalAmount.getDaySurplusAmount().compareTo(BigDecimal.ZERO)>0) {
                CapitalAmount todayAmountFind = new CapitalAmount();
                todayAmountFind.setBatchDate(DateUtils.convert(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "yyyy-MM-dd"));
                todayAmountFind.setEnabled(1);
                todayAmountFind.setServiceCode(capitalAmount.getServiceCode());
                todayAmountFind.setProductType(capitalAmount.getProductType());
                todayAmountFind.setProductDays(capitalAmount.getProductDays());
                todayAmountFind.setProductAmount(capitalAmount.getProductAmount());
                // Today's row counts as the same plan when service code, product type, product
                // days and product amount all match yesterday's, with the date and the enabled
                // flag also set.
                CapitalAmount existingAmount = capitalAmountDao.getLastOne(todayAmountFind);
                // 如果放款计划中当天不存在时，执行添加操作
                if (null == existingAmount) {
                    // Yesterday's loaded object is reused as today's row. Today's limit and auto
                    // amount both become the surplus, and the loan and freeze amounts start at
                    // zero. For example, a surplus of 5000 gives a limit of 5000 and a loan amount
                    // of 0.
                    capitalAmount.setBatchDate(new Date());
                    capitalAmount.setDayLimitAmount(capitalAmount.getDaySurplusAmount());
                    capitalAmount.setDayLoanAmount(BigDecimal.ZERO);
                    capitalAmount.setDayFreezeAmount(BigDecimal.ZERO);
                    capitalAmount.setDayAutoAmount(capitalAmount.getDaySurplusAmount());
                    // Clearing the id keeps yesterday's key from being handed to
                    // saveOrUpdateAmount with the new day's values.
                    capitalAmount.setId(null);
                    capitalAmount.setAddTime(System.currentTimeMillis());
                    capitalAmount.setUpdateTime(System.currentTimeMillis());
                    try {
                        // A save failure is logged and the loop moves on to the next amount.
                        capitalAmountService.saveOrUpdateAmount(capitalAmount);
                    } catch (Exception e) {
                        log.error("放款计划已有，勿需重复添加", e);
                    }
                }
            }
            
        }
        // Runs after the loop, whether or not any row was added.
        localCache.setLocalCache(CacheCfgType.SYSTEMCFG,
                "finance.autodf.flag", "1");
        try {
            localCache.refresh();
        } catch (Exception ex) {
            log.error("refresh cache error", ex);
            return ResponseEntity.fromErrorCode("E00000001");
        }
        
        // 通知hub系统更新贝米渠道状态
        String flag = localCache.getLocalCache(GetCacheModel.FLUSH,
                CacheCfgType.THIRDSERVICECFG,
                "beimi.auto.setfkamount.flag");
        flag = StringUtils.isBlank(flag) ? "0" : flag;
        if (StringUtils.equals("1", flag)) {
            String hubUrl = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                    CacheCfgType.THIRDSERVICECFG,
                    "hub.bmqb.updateOutflowRouterChannel.url");     
            Map<String, String> header = new HashMap<String, String>();
            // Unlike clearCollectionBillsJob, this call sends fixed header values rather than
            // values read from config.
            header.put("Content-uid", "1");
            header.put("Content-pwkey", "1");
            Map<String, String> param = new HashMap<String, String>();
            String hubResult = null;
            try {
                HttpClientUtils.setHeader(header);
                // The result is only logged at debug level, and a failure is logged but still ends
                // with a return of "1".
                hubResult = HttpClientUtils.doGet(hubUrl, param);     
                logger.debug("调用hub系统更新贝米渠道状态接口返回：" + hubResult);
            } catch (Exception ex) {
                logger.error("call hub api error, url:{}", hubUrl);
                logger.error("call hub api error, params: {}", param);
                logger.error("call hub api error", ex);
            }
        }
        
        return new ResponseEntity("1");
    }
    
}
