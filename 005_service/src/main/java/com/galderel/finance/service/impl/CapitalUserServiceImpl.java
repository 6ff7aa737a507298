/*
 * Manages users' accounts at capital providers: it finds them from a loan's identity data, opens
 * them through the payment system's HTTP endpoint and stores the outcome, and for extension loans
 * it creates the follow-on order and notifies the collection system. The createCapitalUser
 * variants share one sequence: resolve a Capital by its dfServiceCode, save a pending row through
 * saveOrUpdateCapitalUser with status 0, post to the URL held under pay.accountOpen.url, then save
 * the row again with the outcome (1 opened, 2 failed). Endpoint URLs come from LocalCache keys,
 * and headers are set through HttpClientUtils.setHeader just before each post or get. accountOpen
 * chains into createNewOrder, which inserts a new Borrow together with an ExtendBorrowNew marker;
 * that marker blocks a second creation.
 */
package com.galderel.finance.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.util.BeanUtils;
import com.galderel.common.util.BillNoUtils;
import com.galderel.common.util.HttpClientUtils;
import com.galderel.finance.common.constants.ERROR;
import com.galderel.finance.dao.BorrowDao;
import com.galderel.finance.dao.CapitalDao;
import com.galderel.finance.dao.CapitalUserDao;
import com.galderel.finance.dao.CardBinDao;
import com.galderel.finance.dao.ExtendBorrowDao;
import com.galderel.finance.dao.ExtendBorrowNewDao;
import com.galderel.finance.dao.MessageNotifyLogDao;
import com.galderel.finance.dto.request.AccountQueryRequest;
import com.galderel.finance.dto.request.CapitalInfoRequest;
import com.galderel.finance.dto.request.CollectionExtendRequest;
import com.galderel.finance.dto.request.YumiWithdrawInfoDto;
import com.galderel.finance.dto.response.AccountOpenQueryResponse;
import com.galderel.finance.dto.response.CapitalInfoResponse;
import com.galderel.finance.dto.response.CapitalUserResponse;
import com.galderel.finance.dto.response.ExtendBorrowDto;
import com.galderel.finance.entity.Borrow;
import com.galderel.finance.entity.Capital;
import com.galderel.finance.entity.CapitalUser;
import com.galderel.finance.entity.ExtendBorrow;
import com.galderel.finance.entity.ExtendBorrowNew;
import com.galderel.finance.service.CapitalUserService;
import com.galderel.framework.context.ContextUtils;
import com.galderel.framework.dto.ResponseEntity;
import com.galderel.framework.service.impl.BaseServiceImpl;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;

/**
 * Description: 用户信息
 */
@Service
public class CapitalUserServiceImpl extends BaseServiceImpl<CapitalUser> implements CapitalUserService {

	private static final Logger log = LoggerFactory.getLogger(CapitalUserServiceImpl.class);
	
	@Resource
	private CapitalUserDao capitalUserDao;
	
	@Resource
	private CapitalDao capitalDao;
	
	/**
	 * Source of every external endpoint URL and of the extension-order defaults, read with
	 * NO_FLUSH from the THIRDSERVICECFG or SYSTEMCFG groups.
	 */
	@Resource
	private  LocalCache localCache;
	
	@Resource
	private BorrowDao borrowDao;
	
	@Resource(name = "threadPoolTaskExecutor")
	private ThreadPoolTaskExecutor threadPoolTaskExecutor;
	
	@Resource
	private MessageNotifyLogDao messageNotifyLogDao;
	
	@Resource
	private ExtendBorrowDao extendBorrowDao;
	
	@Resource
	private ExtendBorrowNewDao extendBorrowNewDao;
	
	/**
	 * Maps a card number to a bank name; saveOrUpdateCapitalUser and accountQuery store the name
	 * returned here on CapitalUser rows.
	 */
	@Resource
	private CardBinDao cardBinDao;

	@Override
	public CapitalUser getCapitalUser(String nid) {
		// Looks for an enabled row of any status that matches the latest borrow for nid on mobile,
		// card, name and ID card. The capital is the one whose dfServiceCode equals the borrow's
		// router code. Returns null when the borrow or the capital is missing.
		Borrow borrow = new Borrow();
		borrow.setNid(nid);
		borrow = borrowDao.getLastOne(borrow);
		if (borrow == null) {
			log.warn("借款单号：{}信息不存在", nid);
			return null;
		}
		Capital capital = new Capital();
		// Borrows hold the capital as a service code, so it is translated to Capital.code before
		// CapitalUser is queried.
		capital.setDfServiceCode(borrow.getRouterCode());
		Capital qCapital = capitalDao.getOne(capital);
		if (qCapital == null) {
			log.warn("不存在code：{}的资产方", borrow.getAddChannel());
			return null;
		}
		CapitalUser user = new CapitalUser();
		user.setMobile(borrow.getPhone());
		user.setCardNo(borrow.getCardNo());
		user.setName(borrow.getName());
		user.setIdCard(borrow.getIdCard());
		user.setCapitalCode(qCapital.getCode());
		user.setEnabled(1);
		return capitalUserDao.getFirstOne(user);
	}

	/**
	 * 查询该用户是否在该资金方开户
	 */
	@Override
	public CapitalUser getCapitalUserByCapitalCode(String nid, String capitalCode) {
		// Unlike getCapitalUser(nid), the capital code is used as given, not looked up. Only rows
		// with status 1 count, so a pending or failed attempt yields null.
		Borrow borrow = new Borrow();
		borrow.setNid(nid);
		borrow = borrowDao.getLastOne(borrow);
		if (borrow == null) {
			log.warn("借款单号：{}信息不存在", nid);
			return null;
		}
		CapitalUser user = new CapitalUser();
		user.setMobile(borrow.getPhone());
		user.setCardNo(borrow.getCardNo());
		user.setName(borrow.getName());
		user.setIdCard(borrow.getIdCard());
		user.setCapitalCode(capitalCode);
		user.setEnabled(1);
		user.setStatus(1);
		return capitalUserDao.getFirstOne(user);
	}

	/**
	 * 保存用户信息
	 */
	@Override
	public int saveOrUpdateCapitalUser(CapitalInfoRequest request) {
		// Upserts the row keyed on mobile, name, ID card and capital code. The card is not part of
		// the key, so one row per person and capital is reused across cards. Returns the rows
		// affected, or 0 when the capital is unknown, when the row is already at status 1 and is
		// left alone, or when an exception is caught and logged.
		int rs = 0;
		try {
			Capital capital = new Capital();
			capital.setDfServiceCode(request.getServiceCode());
			Capital qCapital = capitalDao.getOne(capital);
			if (qCapital == null) {
				log.warn("不存在code：{}的资产方", request.getServiceCode());
				return rs;
			}
			CapitalUser user = new CapitalUser();
			user.setMobile(request.getMobile());
			user.setName(request.getName());
			user.setIdCard(request.getIdCard());
			user.setCapitalCode(qCapital.getCode());
			// The lookup runs before the remaining fields are set, so only the four key fields
			// take part in the match.
			CapitalUser capitalUser = capitalUserDao.getFirstOne(user);
			user.setCapitalAccountNo(request.getAccountNo());
			user.setBankName(request.getBankName());
			user.setNid(request.getNid());
			user.setStatus(request.getStatus());
			user.setMsg(request.getMsg());
			// The bank name looked up here replaces request.getBankName() in both branches below.
			String bankName = cardBinDao.getBankNameByCardNo(request.getCardNo()); //获取银行名称
			if (capitalUser == null) {
				user.setCardNo(request.getCardNo());
				user.setBankName(bankName);
				user.setAddTime(System.currentTimeMillis());
				user.setAddUser(request.getUserId());
				user.setUserId(request.getUserId());
				user.setEnabled(1);
				rs = capitalUserDao.insert(user);
			} else if (1 != capitalUser.getStatus()) {
				// An existing row is overwritten only while it is not opened. For example, the
				// pending row (0) saved earlier by createCapitalUser is moved to 1 or 2 on the
				// second call, while a row already at 1 is kept and 0 is returned.
				user.setCardNo(request.getCardNo());
				user.setBankName(bankName); //获取银行名称
				user.setId(capitalUser.getId());
				user.setUserId(request.getUserId());
				user.setEnabled(1);
				user.setUpdateTime(System.currentTimeMillis());
				user.setUpdateUser(request.getUserId());
				rs = capitalUserDao.update(user);
			}
		} catch (Exception e) {
			log.error("保存电子资方账户异常：{}", e);
		}
		return rs;
	}

	/**
	 * 创建资方厂商用户
	 */
	@Override
	public CapitalInfoResponse createCapitalUser(CapitalInfoRequest request,Borrow borrow) {
		// Opens an account for the borrow's holder at the borrow's capital, using an SMS code. The
		// response status stays 0 on an early exit or on failure and becomes 1 only on success.
		// The stored row goes from 0 to 1 or 2.
		log.debug("注册用户接口{},{}", request, borrow);
		//开户卡信息
		String custCardNo = request.getCardNo();
		// The customer's card number and name are kept to write the card back to the borrow after a
		// successful opening. The account is opened on the customer's card, or on the borrow's when
		// the customer gave none.
		String custCardName = request.getCardName();
		//返回值信息初始化
		CapitalInfoResponse response = new CapitalInfoResponse();
		response.setStatus(0);
		String serviceCode = borrow.getRouterCode();
		if (StringUtils.isBlank(serviceCode)) {
			response.setMsg("渠道不能为空");
			return  response;
		}
		//request借款单取值
		request.setName(borrow.getName());
		request.setIdCard(borrow.getIdCard());
		// Identity always comes from the borrow; only the card may come from the caller.
		request.setCardNo(StringUtils.isNotBlank(custCardNo) ? custCardNo : borrow.getCardNo());
		request.setMobile(borrow.getPhone());
		Capital capital = new Capital();
		capital.setDfServiceCode(serviceCode);
		Capital qCapital = capitalDao.getOne(capital);
		if (qCapital == null) {
			log.warn("不存在code：{}的资产方", serviceCode);
			response.setMsg("不存在资方信息");
			return  response;
		}
		log.info("enter to 调用电子账户创建用户接口：{}", request);
		Map<String, String> params = new HashMap<>();
		// A fresh bill number is generated for every attempt, including a retry for the same
		// borrow.
		params.put("billNo", BillNoUtils.GenerateBillNo());
		// The request card has already been resolved above, so the else branch runs only when both
		// the customer card and the borrow card are blank.
		if (StringUtils.isNotBlank(request.getCardNo())) {
			params.put("cardNo", request.getCardNo());
		} else {
			params.put("cardNo", borrow.getCardNo());
		}
		params.put("name", borrow.getName());
		params.put("phone", request.getMobile());
		params.put("idCard", borrow.getIdCard());
		params.put("capitalCode", qCapital.getCode());
		params.put("smsCode", request.getSmsCode());
		params.put("nid", borrow.getNid());
		request.setUserId(borrow.getUserId());
		request.setBankName(borrow.getCardBankName());
		request.setServiceCode(serviceCode);
		request.setUserId(borrow.getUserId());
		request.setNid(borrow.getNid());
		request.setStatus(0);
		// A pending row (status 0) is saved before the remote call, so the attempt is recorded
		// even if the call throws. The second save below finds this row by the same key and
		// updates it.
		int savedRows = this.saveOrUpdateCapitalUser(request);
		log.debug("保存用户信息状态：{}", savedRows);
		//调用支付渠道接口
		String str = null;
		String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "pay.accountOpen.url");
		logger.debug("调用支付系统电子账户注册接口,url:{} params:{}", url, params);
		Map<String, String> header = new HashMap<>();
		header.put("Content-uid", "1");
		header.put("Content-pwkey", "1");
		// Headers are set on HttpClientUtils right before the post; every remote call in this
		// class repeats this step just before its request.
		HttpClientUtils.setHeader(header);
		try {
			str = HttpClientUtils.doPost(url, params);
		}catch (Exception e){
			logger.error("调用支付系统电子账户注册接口失败",e);
			logger.warn("调调用支付系统电子账户接口失败,url:{} params:{}",url,params);
			logger.warn("调用支付系统电子账户接口失败,str:{}",str);
			// On an exception str stays null, so parsing below is skipped and the row is saved
			// with status 2 and no provider message.
			response.setMsg("开户失败接口超时");
		}
		log.warn("调用注册电子账户返回结果：{}", str);
		// Failed (2) is the default outcome and is raised to 1 only when transStatus is 1.
		request.setStatus(2);
		try {
			if (StringUtils.isNotBlank(str)) {
				// The reply holds a JSON string under data, so it is parsed a second time to reach
				// transStatus, accountId and msg. A missing data field leaves obj null; the
				// exception that follows lands in the catch and the status stays 2.
				JSONObject jsonObject = JSONObject.parseObject(str);
				String result = jsonObject.getString("data");
				JSONObject obj = JSONObject.parseObject(result);
				if ("1".equals(obj.getString("transStatus")) && obj.containsKey("transStatus")) {
					request.setAccountNo(obj.getString("accountId"));
					response.setAccountNo(obj.getString("accountId"));
					response.setStatus(1);
					request.setStatus(1);
					//客户以此次的银行卡开户成功时,更新借款单的银行卡信息
					if(StringUtils.isNotBlank(custCardNo)){
						borrow.setCardNo(custCardNo);
						borrow.setCardBankName(custCardName);
						borrowDao.update(borrow);
					}
				}
				response.setMsg(obj.getString("msg"));
				request.setMsg(obj.getString("msg"));
			}
		} catch (Exception ex) {
			logger.error("调用支付系统电子账户注册接口返回解析失败", ex);
			request.setMsg("返回结果解析失败：" + str);
		}
		//资方capital_0007的开户状态置为0
		if (qCapital.getCode().equals("capital_0007")){
			request.setStatus(0);
		}
		// This update reaches the pending row written above only if that row is not already at
		// status 1.
		int updatedRows = this.saveOrUpdateCapitalUser(request);
		log.debug("更新用户信息状态：{}", updatedRows);
		return response;
	}

	/**
	 * 创建资方厂商用户
	 */
	@Override
	public CapitalInfoResponse createCapitalUserFroV3(CapitalInfoRequest request,Borrow borrow) {
		// Page-based variant: no SMS code is sent, the card always comes from the borrow, and a
		// returnUrl from LocalCache is added. Response status is 0 on early exit, 2 when failed or
		// unparsed, 1 when opened, 4 when opened on another card, and 3 when the provider sends an
		// HTML page to finish opening.
		log.debug("注册用户接口{},{}", request, borrow);
		//返回值信息初始化
		CapitalInfoResponse response = new CapitalInfoResponse();
		response.setStatus(0);
		String serviceCode = borrow.getRouterCode();
		if (StringUtils.isBlank(serviceCode)) {
			response.setMsg("渠道不能为空");
			return  response;
		}
		//request借款单取值
		request.setName(borrow.getName());
		request.setIdCard(borrow.getIdCard());
		request.setMobile(borrow.getPhone());
		Capital capital = new Capital();
		capital.setDfServiceCode(serviceCode);
		Capital qCapital = capitalDao.getOne(capital);
		if (qCapital == null) {
			log.warn("不存在code：{}的资产方", serviceCode);
			response.setMsg("不存在资方信息");
			return  response;
		}
		log.info("enter to 调用电子账户创建用户接口：{}", request);
		Map<String, String> params = new HashMap<>();
		params.put("billNo", BillNoUtils.GenerateBillNo());
		params.put("cardNo", borrow.getCardNo());
		params.put("name", borrow.getName());
		params.put("phone", request.getMobile());
		params.put("idCard", borrow.getIdCard());
		params.put("capitalCode", qCapital.getCode());
		// Address the provider's page returns the user to once opening ends.
		String returnUrl = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "pay.accountOpenPage.returnUrl");
		params.put("returnUrl", returnUrl);
		params.put("nid", borrow.getNid());
		request.setUserId(borrow.getUserId());
		request.setBankName(borrow.getCardBankName());
		request.setServiceCode(serviceCode);
		request.setUserId(borrow.getUserId());
		request.setNid(borrow.getNid());
		request.setStatus(0);
		request.setCardNo(borrow.getCardNo());
		int savedRows = this.saveOrUpdateCapitalUser(request);
		log.debug("保存用户信息状态：{}", savedRows);
		//调用支付渠道接口
		String str = null;
		String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "pay.accountOpen.url");
		logger.debug("调用支付系统电子账户注册接口,url:{} params:{}", url, params);
		Map<String, String> header = new HashMap<>();
		header.put("Content-uid", "1");
		header.put("Content-pwkey", "1");
		HttpClientUtils.setHeader(header);
		try {
			str = HttpClientUtils.doPost(url, params);
		}catch (Exception e){
			logger.error("调用支付系统电子账户注册接口失败",e);
			logger.warn("调调用支付系统电子账户接口失败,url:{} params:{}",url,params);
			logger.warn("调用支付系统电子账户接口失败,str:{}",str);
			response.setMsg("开户失败接口超时");
		}
		log.warn("调用注册电子账户返回结果：{}", str);
		request.setStatus(2);
		// Unlike createCapitalUser, the response here also defaults to 2, so a caller can tell a
		// failed call apart from an early exit (0).
		response.setStatus(2);
		try {
			if (StringUtils.isNotBlank(str)) {
				JSONObject jsonObject = JSONObject.parseObject(str);
				String result = jsonObject.getString("data");
				JSONObject obj = JSONObject.parseObject(result);
				//开户成功
				if (obj.containsKey("transStatus") && "1".equals(obj.getString("transStatus"))) {
					request.setAccountNo(obj.getString("accountId"));
					//返回开户成功的信息
					String SuccessCardNo = obj.getString("cardNo");
					String SuccessPhone = obj.getString("phone");
					String SuccessIdCard = obj.getString("idCard");
					String SuccessName = obj.getString("name");
					response.setAccountNo(obj.getString("accountId"));
					response.setCardNo(SuccessCardNo);
					response.setMobile(SuccessPhone);
					response.setIdCard(SuccessIdCard);
					response.setName(SuccessName);
					// Status 4 needs the card to differ while phone, ID card and name all match.
					// For example, the same person on a new card gives 4 plus the borrow's nid,
					// but if the name also differs the response stays 1.
					response.setStatus(1);
					//银行卡匹配
					if(
							!StringUtils.equals(request.getCardNo(),SuccessCardNo)
							&& StringUtils.equals(request.getMobile(),SuccessPhone)
							&& StringUtils.equals(request.getIdCard(),SuccessIdCard)
							&& StringUtils.equals(request.getName(),SuccessName)
					){
						//开户成功但银行卡不相同
						response.setStatus(4);
						response.setNid(borrow.getNid());
					}
					// The stored row is marked opened for both response 1 and response 4.
					request.setStatus(1);
					//开户未完成,返回开户页面
				}else if(obj.containsKey("transStatus") && "0".equals(obj.getString("transStatus") ) && StringUtils.isNotBlank(obj.getString("html"))) {
					// transStatus 0 with non-blank html means the user must finish on the
					// provider's page. The row goes back to pending (0) rather than failed, so a
					// later attempt can still update it.
					response.setHtml(obj.getString("html"));
					response.setStatus(3);
					request.setStatus(0);
				}
				//开户返回码描述
				response.setMsg(obj.getString("msg"));
				request.setMsg(obj.getString("msg"));
			}
		} catch (Exception ex) {
			logger.error("调用支付系统电子账户注册接口返回解析失败", ex);
			request.setMsg("返回结果解析失败：" + str);
		}
		// Final save; after the HTML branch the row stays at 0 and remains updatable.
		int updatedRows = this.saveOrUpdateCapitalUser(request);
		log.debug("更新用户信息状态：{}", updatedRows);
		return response;
	}

	/**
	 * 单独开户（无借款单信息）
	 */
	@Override
	public CapitalInfoResponse createCapitalUserFroV3Only(CapitalInfoRequest request) {
		// Same flow as createCapitalUserFroV3 but without a borrow: identity, card, nid and
		// returnUrl all come from the request, and the request must already carry the service
		// code. A status-4 response does not carry a nid here.
		log.debug("注册用户接口{}", request);
		//返回值信息初始化
		CapitalInfoResponse response = new CapitalInfoResponse();
		response.setStatus(0);
		Capital capital = new Capital();
		capital.setDfServiceCode(request.getServiceCode());
		Capital qCapital = capitalDao.getOne(capital);
		if (qCapital == null) {
			log.warn("不存在code：{}的资产方", request.getServiceCode());
			return response;
		}
		log.info("enter to 调用电子账户创建用户接口：{}", request);
		Map<String, String> params = new HashMap<>();
		params.put("billNo", BillNoUtils.GenerateBillNo());
		params.put("cardNo", request.getCardNo());
		params.put("name", request.getName());
		params.put("phone", request.getMobile());
		params.put("idCard", request.getIdCard());
		params.put("capitalCode", qCapital.getCode());
		params.put("returnUrl", request.getReturnUrl());
		params.put("nid", request.getNid());
		// Falls back to user id 1 when the caller gives none; saveOrUpdateCapitalUser writes this
		// value as userId and as addUser or updateUser.
		request.setUserId(null != request.getUserId() ? request.getUserId() : 1);//无userId时默认为1
		request.setStatus(0);
		int savedRows = this.saveOrUpdateCapitalUser(request);
		log.debug("保存用户信息状态：{}", savedRows);
		//调用支付渠道接口
		String str = null;
		String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "pay.accountOpen.url");
		logger.debug("调用支付系统电子账户注册接口,url:{} params:{}", url, params);
		Map<String, String> header = new HashMap<>();
		header.put("Content-uid", "1");
		header.put("Content-pwkey", "1");
		HttpClientUtils.setHeader(header);
		try {
			str = HttpClientUtils.doPost(url, params);
		}catch (Exception e){
			logger.error("调用支付系统电子账户注册接口失败",e);
			logger.warn("调调用支付系统电子账户接口失败,url:{} params:{}",url,params);
			logger.warn("调用支付系统电子账户接口失败,str:{}",str);
			response.setMsg("开户失败接口超时");
		}
		log.warn("调用注册电子账户返回结果：{}", str);
		request.setStatus(2);
		response.setStatus(2);
		try {
			if (StringUtils.isNotBlank(str)) {
				JSONObject jsonObject = JSONObject.parseObject(str);
				String result = jsonObject.getString("data");
				JSONObject obj = JSONObject.parseObject(result);
				//开户成功
				if (obj.containsKey("transStatus") && "1".equals(obj.getString("transStatus"))) {
					request.setAccountNo(obj.getString("accountId"));
					//返回开户成功的信息
					String SuccessCardNo = obj.getString("cardNo");
					String SuccessPhone = obj.getString("phone");
					String SuccessIdCard = obj.getString("idCard");
					String SuccessName = obj.getString("name");
					response.setAccountNo(obj.getString("accountId"));
					response.setCardNo(SuccessCardNo);
					response.setMobile(SuccessPhone);
					response.setIdCard(SuccessIdCard);
					response.setName(SuccessName);
					response.setStatus(1);
					//银行卡匹配
					if(
							!StringUtils.equals(request.getCardNo(),SuccessCardNo)
							&& StringUtils.equals(request.getMobile(),SuccessPhone)
							&& StringUtils.equals(request.getIdCard(),SuccessIdCard)
							&& StringUtils.equals(request.getName(),SuccessName)
					){
						//开户成功但银行卡不相同
						response.setStatus(4);
					}
					request.setStatus(1);
					//开户未完成,返回开户页面
				}else if(obj.containsKey("transStatus") && "0".equals(obj.getString("transStatus") ) && StringUtils.isNotBlank(obj.getString("html"))) {
					response.setHtml(obj.getString("html"));
					response.setStatus(3);
					request.setStatus(0);
				}
				//开户返回码描述
				response.setMsg(obj.getString("msg"));
				request.setMsg(obj.getString("msg"));
			}
		} catch (Exception ex) {
			logger.error("调用支付系统电子账户注册接口返回解析失败", ex);
			request.setMsg("返回结果解析失败：" + str);
		}
		int updatedRows = this.saveOrUpdateCapitalUser(request);
		log.debug("更新用户信息状态：{}", updatedRows);
		return response;
	}

	/**
	 * 创建资金方用户
	 */
	@Override
	public CapitalInfoResponse createCapitalUser(CapitalInfoRequest request) {
		// Opens an account from request data alone. Before any remote call it looks for a row with
		// the same identity, card and capital that already holds an account number, and returns
		// that account as opened.
		log.debug("注册用户接口(解耦){},{}", request);
		CapitalInfoResponse response = new CapitalInfoResponse();
		// 获取资方，是否存在
		Capital capital = new Capital();
		capital.setDfServiceCode(request.getServiceCode());
		Capital qCapital = capitalDao.getOne(capital);
		if (qCapital == null) {
			log.warn("不存在code：{}的资产方", request.getServiceCode());
			return  response;
		}
		log.info("enter to 调用电子账户创建用户接口：{}", request);
		Map<String, String> params = new HashMap<>();
		params.put("billNo", BillNoUtils.GenerateBillNo());
		params.put("cardNo", request.getCardNo());
		params.put("name", request.getName());
		params.put("phone", request.getMobile());
		params.put("idCard", request.getIdCard());
		params.put("capitalCode", qCapital.getCode());
		params.put("smsCode", request.getSmsCode());
		params.put("nid", request.getNid());
		// 判断是否已开户
        try {
            CapitalUser capitalUserTmp = null;
            CapitalUser capitalUserFind = new CapitalUser();
            capitalUserFind.setName(request.getName());
            capitalUserFind.setIdCard(request.getIdCard());
            capitalUserFind.setMobile(request.getMobile());
            capitalUserFind.setCardNo(request.getCardNo());
            capitalUserFind.setCapitalCode(qCapital.getCode());
            // This lookup includes the card number, unlike the one in saveOrUpdateCapitalUser, so
            // an account opened on another card is not treated as existing here.
            capitalUserTmp = capitalUserDao.getOne(capitalUserFind);
            if(null != capitalUserTmp && StringUtils.isNotBlank(capitalUserTmp.getCapitalAccountNo())){
                response.setStatus(1);
                request.setStatus(1);
                response.setAccountNo(capitalUserTmp.getCapitalAccountNo());
                response.setMsg("已成功开户，无需重复开户");
                //如果status不为成功状态，则更新状态
                if (Integer.compare(1,capitalUserTmp.getStatus()) != 0){
                    this.saveOrUpdateCapitalUser(request);
                }
                return response;
            }
        }catch (Exception e){
            // A failure of this check is logged, and the method goes on to open the account.
            logger.error("开户接口中查询已开户信息异常：{}" + e);
        }
		
		request.setUserId(null != request.getUserId() ? request.getUserId() : 1);//无userId时默认为1
        // The bank name is resolved here, and saveOrUpdateCapitalUser resolves it again and stores
        // its own result.
        String bankName = cardBinDao.getBankNameByCardNo(request.getCardNo()); //获取银行名称
        request.setBankName(bankName);
		request.setServiceCode(request.getServiceCode());
		request.setStatus(0);
		int savedRows = this.saveOrUpdateCapitalUser(request);
		log.debug("保存用户信息状态：{}", savedRows);
		//调用支付渠道接口
		String str = null;
		String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "pay.accountOpen.url");
		logger.debug("调用支付系统电子账户注册接口,url:{} params:{}", url, params);
		Map<String, String> header = new HashMap<>();
		header.put("Content-uid", "1");
		header.put("Content-pwkey", "1");
		HttpClientUtils.setHeader(header);
		try {
			str = HttpClientUtils.doPost(url, params);
		}catch (Exception e){
			logger.error("调用支付系统电子账户注册接口失败",e);
            logger.warn("调调用支付系统电子账户接口失败,url:{} params:{}",url,params);
            logger.warn("调用支付系统电子账户接口失败,str:{}",str);
            response.setMsg("开户失败接口超时");
		}
		log.warn("调用注册电子账户返回结果：{}", str);
		request.setStatus(2);
		try {
			if (StringUtils.isNotBlank(str)) {
				JSONObject jsonObject = JSONObject.parseObject(str);
				String result = jsonObject.getString("data");
				JSONObject obj = JSONObject.parseObject(result);
				if (obj.containsKey("transStatus") && "1".equals(obj.getString("transStatus"))) {
					request.setAccountNo(obj.getString("accountId"));
					response.setAccountNo(obj.getString("accountId"));
					response.setStatus(1);
					request.setStatus(1);
				}
				response.setMsg(obj.getString("msg"));
				request.setMsg(obj.getString("msg"));
			}
		} catch (Exception ex) {
			logger.error("调用支付系统电子账户注册接口返回解析失败", ex);
			request.setMsg("返回结果解析失败：" + str);
		}
		//资方capital_0007的开户状态置为0
		if (qCapital.getCode().equals("capital_0007")){
			request.setStatus(0);
		}
		int updatedRows = this.saveOrUpdateCapitalUser(request);
		log.debug("更新用户信息状态：{}", updatedRows);
		return  response;
	}

	@Override
	public String checkCapitalUser(String nid) {
		// Returns "1" when the borrow, its router code or its capital is missing. Returns the
		// capital's html5Url, possibly null, when the holder has no enabled status-1 row there,
		// and "2" when one exists.
		Borrow borrow = new Borrow();
		borrow.setNid(nid);
		borrow = borrowDao.getLastOne(borrow);
		if (borrow == null) {
			log.warn("借款单号：{}信息不存在", nid);
			return "1";
		}
		String serviceCode = borrow.getRouterCode();
		if (StringUtils.isBlank(serviceCode)) {
			log.warn("借款单号：{}serviceCode", serviceCode);
			return "1";
		}
		Capital capital = new Capital();
		capital.setDfServiceCode(serviceCode);
		Capital qCapital = capitalDao.getOne(capital);
		if (qCapital == null) {
			log.warn("不存在code：{}的资产方", serviceCode);
			return "1";
		}
		CapitalUser user = new CapitalUser();
		user.setMobile(borrow.getPhone());
		user.setCardNo(borrow.getCardNo());
		user.setName(borrow.getName());
		user.setIdCard(borrow.getIdCard());
		user.setCapitalCode(qCapital.getCode());
		user.setEnabled(1);
		user.setStatus(1);
		user = capitalUserDao.getFirstOne(user);
		if(user == null) {
			return qCapital.getHtml5Url();
		}

		return "2";
	}

	@Override
	public String querycapitalUser(String serviceCode, String nid) {
		// Same result codes as checkCapitalUser, but the capital comes from the caller's
		// serviceCode instead of the borrow's router code; the borrow still supplies the identity
		// and card to match.
		Borrow borrow = new Borrow();
		borrow.setNid(nid);
		borrow = borrowDao.getLastOne(borrow);
		if (borrow == null) {
			log.warn("借款单号：{}信息不存在", nid);
			return "1";
		}
		if (StringUtils.isBlank(serviceCode)) {
			log.warn("借款单号：{}serviceCode", serviceCode);
			return "1";
		}
		Capital capital = new Capital();
		capital.setDfServiceCode(serviceCode);
		Capital qCapital = capitalDao.getOne(capital);
		if (qCapital == null) {
			log.warn("不存在code：{}的资产方", serviceCode);
			return "1";
		}
		CapitalUser user = new CapitalUser();
		user.setMobile(borrow.getPhone());
		user.setCardNo(borrow.getCardNo());
		user.setName(borrow.getName());
		user.setIdCard(borrow.getIdCard());
		user.setCapitalCode(qCapital.getCode());
		user.setEnabled(1);
		user.setStatus(1);
		user = capitalUserDao.getFirstOne(user);
		if(user == null) {
			return qCapital.getHtml5Url();
		}

		return "2";
	}

	@Override
	public CapitalUser getCapitalUser(CapitalInfoRequest request) {
		// The request's serviceCode is placed in capitalCode as is, with no Capital lookup, and a
		// row of any status matches as long as it is enabled.
		CapitalUser user = new CapitalUser();
		user.setMobile(request.getMobile());
		user.setCardNo(request.getCardNo());
		user.setName(request.getName());
		user.setIdCard(request.getIdCard());
		user.setCapitalCode(request.getServiceCode());
		user.setEnabled(1);
		return capitalUserDao.getFirstOne(user);
	}

	@Override
	public ResponseEntity accountOpen(CapitalInfoRequest request){
		// Opens an account for an extension loan in this order: validate five required fields,
		// require an enabled ExtendBorrow with eocAccountStatus 0 or 2, upsert the row, call the
		// payment system, and on success create the new order and notify collection. Every path
		// past the capital-code check returns status "1", whatever the remote outcome.
		log.debug("注册用户接口{}", request);
		if(StringUtils.isBlank(request.getName())){
			return new ResponseEntity("0","开户姓名不能为空!");
		}
		if(StringUtils.isBlank(request.getIdCard())){
			return new ResponseEntity("0","开户身份证号不能为空!");
		}
		if(StringUtils.isBlank(request.getCardNo())){
			return new ResponseEntity("0","开户银行卡号不能为空!");
		}
		if(StringUtils.isBlank(request.getMobile())){
			return new ResponseEntity("0","开户手机号不能为空!");
		}
		if(StringUtils.isBlank(request.getNid())){
			return new ResponseEntity("0","借款单号不能为空!");
		}
		ExtendBorrow extendBorrowFind = new ExtendBorrow();
		extendBorrowFind.setNid(request.getNid());
		extendBorrowFind.setEnabled(1);
		ExtendBorrow extendBorrow = extendBorrowDao.getLastOne(extendBorrowFind);
		// Only eocAccountStatus 0 or 2 may proceed; for example, a loan already at 1 is refused
		// with "0".
		if(null == extendBorrow || !(extendBorrow.getEocAccountStatus() == 2 || extendBorrow.getEocAccountStatus() == 0)){
			return new ResponseEntity("0","不符合开户条件！");
		}
		// The extension record already holds a Capital.code, so no service-code translation is
		// needed.
		String capitalCode =  extendBorrow.getCapitalCode();
		if(StringUtils.isBlank(capitalCode)){
			return new ResponseEntity("0","开户渠道不能为空!");
		}
		CapitalUser user = new CapitalUser();
		user.setMobile(request.getMobile());
		user.setCardNo(request.getCardNo());
		user.setName(request.getName());
		user.setIdCard(request.getIdCard());
		user.setCapitalCode(capitalCode);
		// The lookup key includes the card number, and unlike saveOrUpdateCapitalUser an existing
		// row is overwritten whatever its status.
		CapitalUser capitalUser = capitalUserDao.getFirstOne(user);
		user.setBankName(request.getBankName());
		user.setNid(request.getNid());

		// Neither branch sets a status; the status is written only by the update that follows the
		// remote call.
		if (capitalUser == null) {
			user.setAddTime(System.currentTimeMillis());
			user.setAddUser(extendBorrow.getUserId());
			user.setEnabled(1);
			user.setUserId(extendBorrow.getUserId());
			capitalUserDao.insert(user);
		} else {
			user.setId(capitalUser.getId());
			user.setUserId(extendBorrow.getUserId());
			user.setEnabled(1);
			user.setUpdateTime(System.currentTimeMillis());
			user.setUpdateUser(extendBorrow.getUserId());
			capitalUserDao.update(user);
		}
		log.info("enter to 调用电子账户创建用户接口：{}", request);
		Map<String, String> params = new HashMap<>();
		params.put("billNo", BillNoUtils.GenerateBillNo());
		params.put("cardNo", request.getCardNo());
		params.put("name", request.getName());
		params.put("phone", request.getMobile());
		params.put("idCard", request.getIdCard());
		params.put("capitalCode", capitalCode);
		params.put("smsCode", request.getSmsCode());
		params.put("nid", request.getNid());
		// 开户接口
		String str = null;
		String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "pay.accountOpen.url");
		logger.debug("调用支付系统电子账户注册接口,url:{} params:{}", url, params);
		Map<String, String> header = new HashMap<>();
		header.put("Content-uid", "1");
		header.put("Content-pwkey", "1");
		HttpClientUtils.setHeader(header);
		try {
			// No failure message is set here; str stays null and the row is later updated without
			// a status change.
			str = HttpClientUtils.doPost(url, params);
		}catch (Exception e){
			logger.error("调用支付系统电子账户注册接口失败",e);
			logger.warn("调调用支付系统电子账户接口失败,url:{} params:{}",url,params);
			logger.warn("调用支付系统电子账户接口失败,str:{}",str);
		}
		log.warn("调用注册电子账户返回结果：{}", str);
		try {
			if (StringUtils.isNotBlank(str)) {
				JSONObject jsonObject = JSONObject.parseObject(str);
				String result = jsonObject.getString("data");
				JSONObject obj = JSONObject.parseObject(result);
				if ("1".equals(obj.getString("transStatus")) && obj.containsKey("transStatus")) {
					user.setCapitalAccountNo(obj.getString("accountId"));
					user.setStatus(1);
					user.setMsg(obj.getString("msg"));
					// createNewOrder runs first and its result is ignored, so a refusal such as an
					// existing new order does not stop the collection notice below.
					createNewOrder(extendBorrow.getNid());
					// 更新催收及贷后管理中信息
					CollectionExtendRequest collectionExtendRequest = new CollectionExtendRequest();
					try{
						// eocAccountStatus 1 with type 5 reports the opened account to the
						// collection system; the reply does not affect this method's result.
						collectionExtendRequest.setEocAccountStatus(1);
						collectionExtendRequest.setType(5);
						collectionExtendRequest.setNid(extendBorrow.getNid());
						Map<String, String> collectionParams = BeanUtils.request2Map(collectionExtendRequest);
						String collectionResult = null;
						String collectionUrl = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "collection.collector.recordExtendOrder");
						logger.debug("调用催收系统更新展期数据接口,url:{} params:{}", collectionUrl, collectionParams);
						Map<String, String> collectionHeader = new HashMap<>();
						collectionHeader.put("Content-uid", "1");
						collectionHeader.put("Content-pwkey", "1");
						try{
							HttpClientUtils.setHeader(collectionHeader);
							collectionResult = HttpClientUtils.doPost(collectionUrl, collectionParams);
						}catch (Exception e){
							logger.error("调用催收系统更新展期数据接口",e);
						}
					}catch(Exception e){
						log.error("调用催收系统更新展期数据接口{}",e);
					}
				}else{
					user.setStatus(2);
					user.setMsg(obj.getString("msg"));
				}
			}
			// Writes the status, account number and message; it also runs after a blank reply, and
			// is skipped when parsing throws.
			capitalUserDao.update(user);
		} catch (Exception ex) {
			logger.error("调用支付系统电子账户注册接口返回解析失败", ex);
			request.setMsg("返回结果解析失败：" + str);
		}
		return new ResponseEntity("1");
	}

	/**
	 * 生成新订单（重复调用不会生成新订单）
	 *
	 * @param nid 老订单号
	 */
	@Override
	public ResponseEntity createNewOrder(String nid) {
		// Marks the extension loan's account as opened. If the new order is not yet created
		// (newOrderStatus not 1) and the loan is paid (payStatus 1), it asks the credit review
		// system for a new loan number, copies the old Borrow and records an ExtendBorrowNew link.
		// Once newOrderStatus is 1, a repeat call returns "1" without creating anything.
		ExtendBorrow extendBorrowFind = new ExtendBorrow();
		extendBorrowFind.setNid(nid);
		ExtendBorrow extendBorrow = extendBorrowDao.getOne(extendBorrowFind);
		if (extendBorrow == null) {
			return new ResponseEntity("0", null, "非展期用户", null);
		}
		// eocAccountStatus is set to 1 and saved before any check, so it changes even when no
		// order is created.
		extendBorrow.setEocAccountStatus(1);
		extendBorrowDao.update(extendBorrow);
		if (!extendBorrow.getNewOrderStatus().equals(1) && extendBorrow.getPayStatus().equals(1)) {
			// 查询新订单信息
			ExtendBorrowNew extendBorrowNewFind = new ExtendBorrowNew();
			extendBorrowNewFind.setOldNid(extendBorrow.getNid());
			extendBorrowNewFind.setReadyStatus(1);
			// Guards against a second creation while newOrderStatus has not yet been saved as 1;
			// this query finds the row inserted below with readyStatus 1.
			ExtendBorrowNew extendBorrowNewExist = extendBorrowNewDao.getLastOne(extendBorrowNewFind);
			if (extendBorrowNewExist != null) {
				return new ResponseEntity("0", null, "展期新订单不能重复创建", null);
			}
			// LocalCache is fetched from the application context, and this local variable shadows
			// the injected field for the rest of the method.
			LocalCache localCache = ContextUtils.getBean(LocalCache.class);
			// 调用信审系统创建展期新订单
			String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "create.extend.new.borrow");
			Map<String, String> orderHeader = new HashMap<>();
			orderHeader.put("Content-uid", "1");
			orderHeader.put("Content-pwkey", "1");
			Map<String, String> params = new HashMap<>();
			params.put("nid", extendBorrow.getNid());
			String str = null;
			try {
				HttpClientUtils.setHeader(orderHeader);
				str = HttpClientUtils.doPost(url, params);
			} catch (Exception e) {
				log.error("调用信审系统创建订单接口异常",e.getMessage());
			}
			// No reply marks the order as failed (2). A reply whose status is not "1" leaves
			// newOrderStatus unchanged, so a later call tries again.
			if(str == null){
				extendBorrow.setNewOrderStatus(2);
			}
			if (str != null) {
				JSONObject jsonObject = JSONObject.parseObject(str);
				ResponseEntity rs = JSONObject.toJavaObject(jsonObject, ResponseEntity.class);
				if (rs.getStatus().equals("1")) {
					extendBorrow.setNewOrderStatus(1);
					// The data part is serialized again and parsed as ExtendBorrowDto to get
					// newNid and applyTime.
					str = JSONObject.toJSONString(rs.getData());
					ExtendBorrowDto extendBorrowDto = JSONObject.parseObject(str, ExtendBorrowDto.class);
					Borrow borrowFind = new Borrow();
					borrowFind.setNid(extendBorrow.getNid());
					Borrow borrow = borrowDao.getOne(borrowFind);
					Borrow borrowNew = new Borrow();
					try {
						// A copy error is ignored; the fields set below are applied to borrowNew
						// either way.
						BeanUtils.copyProperties(borrowNew, borrow);
					} catch (Exception e) {
						//ignore
					}
					String productVersion = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.extend.borrow.productVersion");
					String addProduct = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.extend.borrow.addProduct");
					// Blank configuration values fall back to fixed defaults.
					productVersion = StringUtils.isBlank(productVersion) ? "3.1.0" : productVersion;
					addProduct = StringUtils.isBlank(addProduct) ? "galderel-qf" : addProduct;
					borrowNew.setProductVersion(productVersion);
					borrowNew.setAddProduct(addProduct);
					borrowNew.setApplyTime(extendBorrowDto.getApplyTime());
					borrowNew.setAddTime(System.currentTimeMillis());
					borrowNew.setUpdateTime(System.currentTimeMillis());
					borrowNew.setNid(extendBorrowDto.getNewNid());
					// Fields tied to the old loan's funding are cleared. Status 13 and a single
					// period start the new loan, and its contract number becomes newNid followed
					// by _DF.
					borrowNew.setLoanChannel(null);
					borrowNew.setStatus(13);
					borrowNew.setPeriodNum(1);
					borrowNew.setId(null);
					borrowNew.setLoanTime(null);
					borrowNew.setContractNo(null);
					borrowNew.setRouterCode(null);
					borrowNew.setRefuseTime(null);
					borrowNew.setContractNo(extendBorrowDto.getNewNid()+"_DF");
					// The router code is the dfServiceCode of the capital found by code; with no
					// capital code or no match it stays null.
					String capitalCode = extendBorrow.getCapitalCode();
					if(!StringUtils.isBlank(capitalCode)){
						Capital capitalFind = new Capital();
						capitalFind.setCode(capitalCode);
						Capital capital = capitalDao.getLastOne(capitalFind);
						if(null != capital){
							borrowNew.setRouterCode(capital.getDfServiceCode());//资产方
						}
					}
					borrowDao.insert(borrowNew);

					// 保存新订单信息
					ExtendBorrowNew extendBorrowNew = new ExtendBorrowNew();
					extendBorrowNew.setBillNo(extendBorrow.getBillNo());
					extendBorrowNew.setOldNid(extendBorrow.getNid());
					extendBorrowNew.setNewNid(extendBorrowDto.getNewNid());
					extendBorrowNew.setStatus(0);
					// readyStatus 1 is what the duplicate guard above looks for.
					extendBorrowNew.setReadyStatus(1);
					extendBorrowNew.setReadyTime(System.currentTimeMillis());
					extendBorrowNewDao.insert(extendBorrowNew);
				}
			}
			// Saves newOrderStatus (1, 2 or unchanged) before the collection call.
			extendBorrowDao.update(extendBorrow);
			//更新催收及贷后管理中信息
			CollectionExtendRequest collectionExtendRequest = new CollectionExtendRequest();
			try{
				// curStatus 7, type 4 and clearStatus 0 report the extension order. A blank reply
				// returns "0" with PAY_ERROR even though the new order above may already be
				// inserted.
				collectionExtendRequest.setCurStatus(7);
				collectionExtendRequest.setType(4);
				collectionExtendRequest.setClearStatus(0);
				collectionExtendRequest.setNid(extendBorrow.getNid());
				Map<String, String> collectionParams = BeanUtils.request2Map(collectionExtendRequest);
				String collectionResult = null;
				String collectionUrl = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "collection.collector.recordExtendOrder");
				logger.debug("调用催收系统更新展期数据接口,url:{} params:{}", collectionUrl, collectionParams);
				Map<String, String> header = new HashMap<>();
				header.put("Content-uid", "1");
				header.put("Content-pwkey", "1");
				try{
					HttpClientUtils.setHeader(header);
					collectionResult = HttpClientUtils.doPost(collectionUrl, collectionParams);
				}catch (Exception e){
					logger.error("调用催收系统更新展期数据接口",e);
				}
				if(StringUtils.isBlank(collectionResult)){
					log.error("调用催收系统更新展期数据接口失败{}",collectionExtendRequest);
					return new ResponseEntity("0", ERROR.ErrorCode.PAY_ERROR, "调用支付系统接口异常!", null);
				}
			}catch(Exception e){
				log.error("调用催收系统更新展期数据接口{}",collectionExtendRequest);
			}
		}
		return new ResponseEntity("1", null, "操作成功", null);
	}

	@Override
	public ResponseEntity impowerWithdraw(YumiWithdrawInfoDto yumiWithdrawInfoDto){
		// Forwards a withdrawal authorization with an SMS code to the payment system. Returns "1"
		// only when data.transStatus is 1; otherwise it returns "0" with the top-level msg or a
		// fixed text and the raw reply as data. A missing data object or transStatus throws inside
		// the try and produces the "system busy" reply.
		ResponseEntity responseEntity = new ResponseEntity();
		if(null == yumiWithdrawInfoDto){
			return new ResponseEntity("0", "E00090000", "提现授权信息为空，授权失败！", null);
		}
		String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "pay.yumi.impowerWithdraw.url");
		Map<String, String> header = new HashMap<>();
		header.put("Content-uid", "1");
		header.put("Content-pwkey", "1");
		Map<String, String> params = new HashMap<>();
		params.put("nid", yumiWithdrawInfoDto.getNid());
		params.put("smsCode", yumiWithdrawInfoDto.getSmsCode());
		params.put("accountId", yumiWithdrawInfoDto.getAccountId());
		params.put("billNo", yumiWithdrawInfoDto.getBillNo());
		params.put("capitalCode", yumiWithdrawInfoDto.getCapitalCode());
		params.put("phone", yumiWithdrawInfoDto.getPhone());
		params.put("idCard", yumiWithdrawInfoDto.getIdCard());
		params.put("name", yumiWithdrawInfoDto.getName());
		params.put("cardNo", yumiWithdrawInfoDto.getCardNo());
		if (log.isDebugEnabled()) {
			log.debug("request url:{}, params:{}, header:{}", url, params, header);
		}
		String str = null;
		try {
			HttpClientUtils.setHeader(header);
			str = HttpClientUtils.doPost(url, params);
			if (log.isDebugEnabled()) {
				log.debug("response:{}", str);
			}
			if (StringUtils.isNotBlank(str)) {
				JSONObject resp = JSONObject.parseObject(str);
				JSONObject data = resp.getJSONObject("data");
				log.debug("玉米理财免密授权返回值为:"+resp);
				if (data.getInteger("transStatus") == 1) {
					return new ResponseEntity("1","E00000000","玉米理财免密提现授权成功！",null);
				}
				// msg is read from the outer object, not from data.
				return new ResponseEntity("0", "E00090000", null == resp.get("msg") ? "玉米理财免密提现授权失败" : resp.get("msg").toString(), str);
			} else {
				return new ResponseEntity("0", "E00090000", "免密提现授权失败，请稍后再试！", str);
			}
		} catch (Exception ex) {
			log.error("call finance api error, url:{}, params: {}, response: {}, error{}", url, params, str, ex);
			return new ResponseEntity("0", "E00090000", "系统繁忙，请稍后再试！", null);
		}
	}

	@Override
	public Map<String, Object> getAllCapitalUser(CapitalInfoRequest request){
		// Reports the holder's opening state across all capitals, since no capital code is set.
		// Returns "1" when opened on the requested card, "3" when opened on another card (with
		// that card and its bank name), "2" when the attempt on this card failed, and "4"
		// otherwise.
		Map<String, Object> resultMap = new HashMap<>();
		CapitalUser user = new CapitalUser();
		user.setMobile(request.getMobile());
		user.setName(request.getName());
		user.setIdCard(request.getIdCard());
		user.setEnabled(1);
		user.setStatus(1);
		// This first lookup ignores the card, so an account opened on any card is found.
		CapitalUser capitalUser = capitalUserDao.getFirstOne(user);
		if(null != capitalUser){
			if(StringUtils.equals(request.getCardNo(),capitalUser.getCardNo())) {
				resultMap.put("status", "1"); // 自主开户成功
			}else{
				resultMap.put("status", "3"); // 开户成功,但银行卡不匹配
				resultMap.put("cardNo", capitalUser.getCardNo()); // 返回开户成功银行卡信息
				// The stored bank name wins; the BIN table is asked only when it is null.
				resultMap.put("bankName", null != capitalUser.getBankName() ? capitalUser.getBankName() : cardBinDao.getBankNameByCardNo(capitalUser.getCardNo())); //获取银行名称;
			}
		}else{
			CapitalUser userTmp = new CapitalUser();
			userTmp.setMobile(request.getMobile());
			userTmp.setCardNo(request.getCardNo());
			userTmp.setName(request.getName());
			userTmp.setIdCard(request.getIdCard());
			userTmp.setEnabled(1);
			// The second lookup matches any status and includes the card; for example, a row at 0
			// (pending) reports "4", not "2".
			CapitalUser capitalUserFail = capitalUserDao.getFirstOne(userTmp);
			if(null != capitalUserFail){
				if(2 == capitalUserFail.getStatus()){
					resultMap.put("status", "2"); // 开户失败
				}else{
					resultMap.put("status", "4"); // 还未开户
				}
			}else {
				resultMap.put("status", "4"); // 还未开户
			}
		}
		return resultMap;
	}

	@Override
	public CapitalUserResponse accountQuery(AccountQueryRequest accountQueryRequest){
		// Asks the payment system whether this ID card has an account at the capital and syncs the
		// local row. accountOpenStatus is 1 not opened, 2 opened, 3 accepted but not completed, or
		// 4 opened with a phone or card other than the request's.
		String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "pay.repay.accountOpenQuery.url");
		Map<String, String> header = new HashMap<>();
		header.put("Content-uid", "1");
		header.put("Content-pwkey", "1");
		Map<String, String> params = new HashMap<>();
		params.put("capitalCode", accountQueryRequest.getCapitalCode());
		params.put("idCard", accountQueryRequest.getIdCard());
		String ret = null;
		try {
			HttpClientUtils.setHeader(header);
			// Only capitalCode and idCard are sent; the request's phone and card are used later
			// for comparison.
			ret = HttpClientUtils.doGet(url, params);
			logger.debug("调用支付系统查询用户是否开户接口返回："+params, ret);
		} catch (Exception ex) {
			logger.error("call pay api error, url:{}", url);
			logger.error("call pay api error, params: {}", params);
			logger.error("call pay api error", ex);
		}
		CapitalUserResponse capitalUserResponse = new CapitalUserResponse();
		// This default stands when the call fails, the reply is blank, the outer status is not
		// "1", or required fields are missing.
		capitalUserResponse.setAccountOpenStatus(1); // 用户尚未开户
		if (StringUtils.isNotBlank(ret)) {
			JSONObject jsonObject = JSONObject.parseObject(ret);
			String status = jsonObject.getString("status");
			if (StringUtils.equals(status, "1") && jsonObject.containsKey("data")){
				AccountOpenQueryResponse response = JSONObject.parseObject(jsonObject.getString("data"),AccountOpenQueryResponse.class);
				if (response == null || response.getAcceptStatus() == null || response.getTransStatus() == null){
					return capitalUserResponse; // 异常情况返回未开户
				}
				// Success needs acceptStatus 1 and transStatus 1. acceptStatus 1 with transStatus
				// 0 gives 3, and any other pair leaves 1.
				if (response.getAcceptStatus().compareTo(1) == 0 && response.getTransStatus().compareTo(1) == 0){ // 开户成功
					String phone = response.getPhone();
					String idCard = response.getIdCard();
					String cardNo = response.getCardNo();
					String name = response.getName();
					CapitalUser capitalUserFind = new CapitalUser();
					capitalUserFind.setName(name);
					capitalUserFind.setIdCard(idCard);
					capitalUserFind.setMobile(phone);
					capitalUserFind.setCapitalCode(accountQueryRequest.getCapitalCode());
					// The local match uses name, ID card, phone and capital, without the card.
					capitalUserFind = capitalUserDao.getLastOne(capitalUserFind);
					String bankName = cardBinDao.getBankNameByCardNo(cardNo); //获取银行名称
					// When the account is already opened locally on the same card, the method
					// answers 2 without writing anything.
					if (capitalUserFind != null && capitalUserFind.getStatus().compareTo(1) == 0 && StringUtils.equals(cardNo,capitalUserFind.getCardNo())){ // 已开户且银行卡匹配
						// The response carries the literal capital_0005 as capital code, not the
						// requested one.
						capitalUserResponse.setCapitalCode("capital_0005");
						capitalUserResponse.setName(name);
						capitalUserResponse.setIdCard(idCard);
						capitalUserResponse.setMobile(phone);
						capitalUserResponse.setCardNo(cardNo);
						capitalUserResponse.setAccountNo(response.getAccountId());
						capitalUserResponse.setAccountOpenStatus(2);//已开户
						return capitalUserResponse;
					}
					Borrow borrowFind = new Borrow();
					borrowFind.setPhone(accountQueryRequest.getPhone());
					borrowFind.setIdCard(accountQueryRequest.getIdCard());
					// The latest borrow found by the request's phone and ID card only supplies the
					// userId. Without one, the userId is unset on insert and kept as it was on
					// update.
					Borrow borrow = borrowDao.getLastOne(borrowFind);
					// 开户成功后插入本地数据库
					int res = 0;
					// A row is inserted when none matches; otherwise the matched row is
					// overwritten with the remote card, account number and status 1.
					if (null == capitalUserFind){
						CapitalUser capitalUser = new CapitalUser();
						capitalUser.setStatus(1);
						if(borrow != null) {
							capitalUser.setUserId(borrow.getUserId());
						}
						capitalUser.setName(name);
						capitalUser.setMobile(phone);
						capitalUser.setIdCard(idCard);
						capitalUser.setCardNo(cardNo);
						capitalUser.setBankName(bankName);
						capitalUser.setCapitalCode(accountQueryRequest.getCapitalCode());
						capitalUser.setEnabled(1);
						capitalUser.setCapitalAccountNo(response.getAccountId());
						capitalUser.setMsg(response.getMsg());
						res = capitalUserDao.insert(capitalUser);
					}else {
						capitalUserFind.setCardNo(cardNo);
						capitalUserFind.setBankName(bankName);
						capitalUserFind.setEnabled(1);
						capitalUserFind.setStatus(1);
						if(borrow != null) {
							capitalUserFind.setUserId(borrow.getUserId());
						}
						capitalUserFind.setCapitalAccountNo(response.getAccountId());
						capitalUserFind.setMsg(response.getMsg());
						res = capitalUserDao.update(capitalUserFind);
					}
					// The answer depends on the write: zero rows affected returns 1 (not opened).
					if (res > 0){
						capitalUserResponse.setCapitalCode("capital_0005");
						capitalUserResponse.setName(name);
						capitalUserResponse.setIdCard(idCard);
						capitalUserResponse.setMobile(phone);
						capitalUserResponse.setCardNo(cardNo);
						capitalUserResponse.setAccountNo(response.getAccountId());
						capitalUserResponse.setAccountOpenStatus(2);//已开户
						// The comparison is against the request, not the stored row; for example,
						// the same phone with a different remote card gives 4 with the nid and
						// bank name.
						if (!StringUtils.equals(phone,accountQueryRequest.getPhone()) || !StringUtils.equals(cardNo,accountQueryRequest.getCardNo())){
							capitalUserResponse.setAccountOpenStatus(4); // 开户成功 银行卡不匹配
							capitalUserResponse.setNid(accountQueryRequest.getNid());
							capitalUserResponse.setCardName(bankName);
							capitalUserResponse.setCardNo(cardNo);
						}
					}else { // 保存失败时返回未开户
						return capitalUserResponse;
					}
				}else if (response.getAcceptStatus().compareTo(1) == 0 && response.getTransStatus().compareTo(0) == 0){ // 展示开户失败(审核中)
					capitalUserResponse.setAccountOpenStatus(3); //开户失败
				}
			}
		}
		return capitalUserResponse;
	}
}
