/*
 * Drives payout (代付) sub-orders through an external payment system over HTTP. Settings such as
 * URLs, credentials, minute windows and batch size come from the local cache in NO_FLUSH mode. The
 * Wecash path hands each in-progress bill to a query task on the shared thread pool. The Yumi path
 * posts each bill synchronously, after looking up the borrower's capital account. The Bmqb path
 * splits pending bills into batches, one pool task per batch. Replies from the payment system are
 * only logged; none of these methods read them back.
 */
package com.galderel.finance.service.impl;

import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.util.HttpClientUtils;
import com.galderel.finance.common.enums.ServiceCode;
import com.galderel.finance.dao.BorrowDfDao;
import com.galderel.finance.dao.CapitalUserDao;
import com.galderel.finance.entity.BorrowDf;
import com.galderel.finance.entity.CapitalUser;
import com.galderel.finance.service.BorrowDfService;
import com.galderel.finance.service.ModifyChannelThread;
import com.galderel.finance.service.QueryBillsThread;
import com.galderel.framework.service.impl.BaseServiceImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 代付子单Service层
 *
 */
@Service
public class BorrowDfServiceImpl extends BaseServiceImpl<BorrowDf> implements BorrowDfService {

	@Resource
	private BorrowDfDao borrowDfDao;
	@Resource
	private LocalCache localCache;

	@Resource
	private CapitalUserDao capitalUserDao;

	/**
	 * One shared executor runs the Wecash query tasks, the channel-modify task and the Bmqb
	 * batches. Those methods return without waiting for the tasks to finish.
	 */
	@Resource(name = "threadPoolTaskExecutor")
	private ThreadPoolTaskExecutor threadPoolTaskExecutor;


	@Override
	public int getUndealDfBorrowCount(BorrowDf cond) {
		return borrowDfDao.getUndealDfBorrowCount(cond);
	}

	@Override
	public int addDf(BorrowDf df) {
		return borrowDfDao.addDf(df);
	}

	/**
	 * 微现金代付子单订单状态查询
	 */
	@Override
	public void queryWecashDealingBills(){
		// 查询多少分钟前的子单
		String wecashQueryMin = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "df.wecash.orderquery.minute");
		// A blank setting falls back to a window of 15 minutes. The value stays a string in the
		// query map.
		wecashQueryMin=StringUtils.isBlank(wecashQueryMin)?"15":wecashQueryMin;
		// 微现金渠道 serviceCode
		String serviceCode=ServiceCode.WECASH000001.name();
		// 查询处理中的子单
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("serviceCode", serviceCode);
		params.put("queryMin", wecashQueryMin);
		// The DAO query is filtered by service code and by the minute window.
		List<BorrowDf> list = borrowDfDao.queryWecashDealingBills(params);
		// 子单有数据，进行查询和更新操作
		if(!CollectionUtils.isEmpty(list)){
			for(int i=0;i<list.size();i++){
				BorrowDf borrowDf = list.get(i);
				String billNo=borrowDf.getBillNo();
				String url = null;
				// 调用微现金代付处理中订单状态查询接口
				if (ServiceCode.WECASH000001.name().equals(borrowDf.getServiceCode())) {
				    // The URL is set only when the row's service code matches. For any other code,
				    // the task is built with a null URL.
				    url=localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "pay.wecash.df.orderquery");
				}
				QueryBillsThread queryBillsThread = new QueryBillsThread(billNo,url,borrowDf.getServiceCode());
				// Each bill gets its own pool task, so the queries run in parallel and finish
				// after this method has returned.
				threadPoolTaskExecutor.execute(queryBillsThread);
			}
		}

	}

	@Override
	public void queryBaofooDfDealingBills() {
		String payUrl = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "pay.bills.queryBaofooDfDealingBills");
		String uid = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.uid");
		String pasword = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.pwkey");
		Map<String,String> header = new HashMap<String,String>();
		header.put("Content-uid", uid);
		header.put("Content-pwkey", pasword);
		Map<String,String> params = new HashMap<String,String>();
		String response = null;
		try {
			// The credential headers are set in a separate call, so it has to come before doGet.
			HttpClientUtils.setHeader(header);
			// This request carries no parameters, and its reply is only logged.
			response = HttpClientUtils.doGet(payUrl, params);
			logger.debug("调用支付系统代付处理中订单查询接口返回："+response);
		} catch (Exception ex) {
			logger.error("call credit api error, url:{}", payUrl);
			logger.error("call credit api error, params: {}", params);
			logger.error("call credit api error",ex);
		}
	}

    @Override
    public void modifyChannelByBalance() {
        String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG,
                "pay.config.modifyChannelByBalance.url");
        ModifyChannelThread modifyChannelThread = new ModifyChannelThread(url);
        // The balance-based channel change runs on the pool, and this call returns at once.
        threadPoolTaskExecutor.execute(modifyChannelThread);
    }

	/**
	 * 优米代付子单订单状态查询
	 */
	@Override
	public void queryYumilcDfDealingBills() {

		// 查询多少分钟前的子单
		String yumiQueryMin = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "df.yumi.orderquery.minute");
		yumiQueryMin=StringUtils.isBlank(yumiQueryMin)?"15":yumiQueryMin;
		// 优米渠道 serviceCode
		String serviceCode=ServiceCode.YUMI000001_1.name();

		// 查询处理中的子单
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("serviceCode", serviceCode);
		params.put("queryMin", yumiQueryMin);
		// The same DAO query as the Wecash path is reused here, filtered to the Yumi service code.
		List<BorrowDf> list = borrowDfDao.queryWecashDealingBills(params);

		// 子单有数据，进行查询和更新操作
		if(!CollectionUtils.isEmpty(list)){
			for(int i=0;i<list.size();i++){
				BorrowDf borrowDf = list.get(i);
				String billNo=borrowDf.getBillNo();
				String url = null;

				// 调用优米代付处理中订单状态查询接口
				if (ServiceCode.YUMI000001_1.name().equals(borrowDf.getServiceCode())) {

					url=localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "pay.bills.queryYumilcDfDealingBills");
					String uid = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.uid");
					String pasword = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.pwkey");

					CapitalUser capitalUserFind=new CapitalUser();
					capitalUserFind.setIdCard(borrowDf.getIdCard());
					capitalUserFind.setCapitalCode("capital_0007");
					capitalUserFind.setEnabled(1);
					// The enabled capital user is looked up by id card under a fixed capital code.
					// If none is found, the bill is skipped without a log entry.
					CapitalUser capitalUser = capitalUserDao.getOne(capitalUserFind);
					if (null != capitalUser) {
						String accountId = capitalUser.getCapitalAccountNo();

						Map<String,String> header = new HashMap<String,String>();
						header.put("Content-uid", uid);
						header.put("Content-pwkey", pasword);
						Map<String,String> param = new HashMap<String,String>();
						param.put("billNo", billNo);
						param.put("accountId", accountId);
						param.put("sendMq", "1");
						String response = null;
						try {
							HttpClientUtils.setHeader(header);
							// This path uses POST, where the other calls in this class use GET. An
							// HTTP failure is logged and the loop moves on.
							response = HttpClientUtils.doPost(url, param);
							logger.debug("调用支付系统代付处理中订单查询接口返回："+response);
						} catch (Exception ex) {
							logger.error("call pay api error, url:{}", url);
							logger.error("call pay api error, params: {}", param);
							logger.error("call pay api error",ex);
						}
					}
				}
			}
		}
	}

	//发送代付申请到代付平台
	@Override
	public void queryBmqbDfDealBorrowInfo() {
		//查询待发放借款信息
		BorrowDf df=new BorrowDf();
		df.setServiceCode(ServiceCode.BEIMIQIANBAO000001.name());
		df.setStatus(0);
		// Only bills with status 0 for this service code are selected.
		List<BorrowDf> dfList = borrowDfDao.get(df);
		int totalCount=dfList.size();
		//循环发送给代付平台进行待付款
		String sizeStr = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "bmqb.df.num");
		// The batch size defaults to 10. A value that is not a number makes Integer.valueOf throw
		// before any batch is sent.
		int size = StringUtils.isBlank(sizeStr)?10:Integer.valueOf(sizeStr);
		// This is ceiling division. For example, 25 bills with size 10 give 3 pages: [0,10),
		// [10,20) and [20,25). An empty list gives 0 pages, so nothing is sent.
		int pageCount = dfList.size()%size > 0 ? totalCount/size + 1 : totalCount/size;
		for(int i=1;i<=pageCount;i++){
			List<BorrowDf> subList;
			if(i==pageCount){
				// The last page ends at the list size, so a short remainder is still sent.
				subList = dfList.subList((i-1)*size, totalCount);
			}else{
				subList = dfList.subList((i-1)*size, size*i);

			}
			//独立线程执行
			threadPoolTaskExecutor.execute(new Runnable() {
	            @Override
	            public void run() {
                    for (BorrowDf bdf : subList) {
                        // Bills in a batch are sent one after another. Because sendPay catches
                        // HTTP errors, one failed bill does not stop the rest.
                        sendPay(bdf.getBillNo());
                    }
                }
            });
		}

	}

	/**
	 * The URL and credentials are read again for every bill. Each bill is sent as its own GET,
	 * with sendMq set to "1".
	 */
	private void sendPay(String billNo) {
		String payUrl = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "pay.bmqb.bills.url");
		String uid = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.uid");
		String pasword = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.pwkey");
		Map<String,String> header = new HashMap<String,String>();
		header.put("Content-uid", uid);
		header.put("Content-pwkey", pasword);
		Map<String,String> param = new HashMap<String,String>();
		param.put("billNo", billNo);
		param.put("sendMq", "1");
		String response = null;
		try {
			HttpClientUtils.setHeader(header);
			response = HttpClientUtils.doGet(payUrl, param);
			logger.debug("调用支付系统代付处理中订单查询接口返回："+response);
		} catch (Exception ex) {
			logger.error("call pay api error, url:{}", payUrl);
			logger.error("call pay api error, params: {}", param);
			logger.error("call pay api error",ex);
		}
	}
}
