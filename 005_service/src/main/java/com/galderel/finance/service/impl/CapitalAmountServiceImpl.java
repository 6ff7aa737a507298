/*
 * Manages each lender's daily quota rows and the setup around them: the lender record, which
 * products it may fund, and which bank cards it may route. Quota rows are matched by service code,
 * batch day and a limit type, where type 1 limits by loan days, 2 by loan amount, 3 by both, and 0
 * by neither. Balance moves (flow, freeze, pay success, pay fail) read or filter a row first and
 * then hand a parameter map to CapitalAmountDao. Product-to-lender links and bank routes go
 * through two steps: an apply call stores proposed values with auditing status 0, and an audit
 * call copies them into the live enabled flag and weight only when approved. Paged queries
 * register RowBounds with SqlInterceptor. The remaining methods call a remote HTTP product service
 * or RouterService, and read keys from LocalCache.
 */
package com.galderel.finance.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.util.DateUtils;
import com.galderel.common.util.HttpClientUtils;
import com.galderel.finance.common.dto.response.ResponseEntityExtends;
import com.galderel.finance.common.enums.ServiceType;
import com.galderel.finance.dao.BorrowDao;
import com.galderel.finance.dao.CapitalAmountDao;
import com.galderel.finance.dao.CapitalChannelRouterDao;
import com.galderel.finance.dao.CapitalDao;
import com.galderel.finance.dao.CapitalUserDao;
import com.galderel.finance.dao.CardBinDao;
import com.galderel.finance.dao.KongzhongjrProductListDao;
import com.galderel.finance.dao.ProductCapitalDao;
import com.galderel.finance.dto.request.CapitalInfoRequest;
import com.galderel.finance.dto.request.SaveOrUpdateCapitalRequest;
import com.galderel.finance.dto.response.CapitalInfoResponse;
import com.galderel.finance.dto.response.CustLoanProduct;
import com.galderel.finance.entity.Borrow;
import com.galderel.finance.entity.Capital;
import com.galderel.finance.entity.CapitalAmount;
import com.galderel.finance.entity.CapitalChannelRouter;
import com.galderel.finance.entity.CapitalUser;
import com.galderel.finance.entity.CardBin;
import com.galderel.finance.entity.KongzhongjrProductList;
import com.galderel.finance.entity.ProductCapital;
import com.galderel.finance.service.CapitalAmountService;
import com.galderel.finance.service.RouterService;
import com.galderel.framework.dto.Page;
import com.galderel.framework.dto.PageQueryCondition;
import com.galderel.framework.dto.ResponseEntity;
import com.galderel.framework.mybatis.SqlInterceptor;
import com.galderel.framework.service.impl.BaseServiceImpl;
import com.galderel.framework.utils.SessionUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.session.RowBounds;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean; the BaseServiceImpl parent is typed on CapitalAmount, while most methods
 * here also work on other entities through their own DAOs.
 */
@Service
public class CapitalAmountServiceImpl extends BaseServiceImpl<CapitalAmount> implements CapitalAmountService{

	private static final Logger log = LoggerFactory.getLogger(CapitalAmountServiceImpl.class);
	
	@Resource private CapitalAmountDao capitalAmountDao;
	@Resource private CapitalDao capitalDao;
	@Resource private BorrowDao borrowDao;
	@Resource private KongzhongjrProductListDao kongzhongjrProductListDao;
	@Resource private ProductCapitalDao productCapitalDao;
	@Resource private CapitalChannelRouterDao capitalChannelRouterDao;
	@Resource private CardBinDao cardBinDao;
	@Resource
    private LocalCache localCache;
	@Resource
    private CapitalUserDao capitalUserDao;
	@Resource
	private RouterService routerService;
	
	/**
	 * Runs in a REQUIRED transaction, so it joins a caller's transaction when one exists. The
	 * response starts at status 0 and becomes 1 only when the DAO reports at least one changed
	 * row. Any validation failure returns at once with only a message.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public CapitalInfoResponse amountFlow(CapitalInfoRequest request) {
		log.debug("request param exit：{}",request);
		CapitalInfoResponse response = new CapitalInfoResponse();
		response.setStatus(0);
		String serviceCode = request.getServiceCode();
		if(StringUtils.isBlank(serviceCode)){
			log.warn("serviceCode", serviceCode);
			response.setMsg("serviceCode不能为空");
			return response;
		}

		// The lender is looked up by its payout service code, and its product type decides which
		// extra limit key is sent to the DAO.
		Capital capital = new Capital();
		capital.setDfServiceCode(serviceCode);
		Capital qCapital = capitalDao.getOne(capital);
		if(qCapital == null) {
			log.warn("不存在code：{}的资产方",serviceCode);
			response.setMsg("不存在code：{}的资产方"+serviceCode);
			return response;
		}
		
		Integer productType = qCapital.getProductType();
		if(productType == null) {
			response.setMsg("不存在productType：{}的资产方"+productType);
			return response; 
		}
		String batchDate = request.getBatchDate();
		if(StringUtils.isBlank(batchDate)) {
			response.setMsg("批次日期不能为空");
			return response;
		}
		BigDecimal amount = request.getAmount();
		// Only null and exact zero are rejected, so a negative amount such as -100 passes and
		// reaches the DAO unchanged.
		if(amount == null || amount.compareTo(BigDecimal.ZERO) == 0) {
			response.setMsg("更新金额不能为空或为0");
			return response;
		}
		Integer productDays = request.getProductDays();
		Integer amountStatus = request.getAmountStatus();
		if(amountStatus == null) {
			response.setMsg("流水操作不能为空");
			return response;
		}
		// The map keys are what the amountFlow mapper reads, and "status" carries the requested
		// flow operation (amountStatus), not a row status.
		Map<String, Object> param = new HashMap<>();
		param.put("serviceCode", serviceCode);
		param.put("status", request.getAmountStatus());
		param.put("productType", productType);
		param.put("amount", amount);
		param.put("batchDate", batchDate);
		// Type 1 adds the request's productDays and type 2 reuses the moved amount as
		// productAmount. Any other type adds neither key, so productDays from the request is
		// ignored in that case.
		if (qCapital.getProductType() == 1) {
			param.put("productDays", productDays);
		} else if (qCapital.getProductType() == 2) {
			param.put("productAmount", amount);
		}
		int rs;
		try {
			// The exception is caught here and turned into a message, so it does not reach
			// Spring's transaction handling and this method does not mark the transaction for
			// rollback.
			rs = capitalAmountDao.amountFlow(param);
			if(rs>0) {
				response.setStatus(1);
			}
			log.warn("更新资方资金流向是否成功：{}",rs);
			log.warn("更新资方资金流向是否成功 parma：{}",param);
		} catch (Exception e) {
			log.error("更新资方账户流水异常：{}",e);
			response.setMsg(e.getMessage());
		}
		return response;
	}
	
	@Override
	public ResponseEntity saveProduct(CapitalInfoRequest request) {
		ResponseEntity rs = new ResponseEntity("1","成功");
		CapitalAmount capitalAmount = new CapitalAmount();
		capitalAmount.setServiceCode(request.getServiceCode());
		capitalAmount.setDayLimitAmount(request.getLimitAmount());
		capitalAmount.setDayAutoAmount(request.getAutoAmount());
		// The surplus starts equal to the daily limit. The balanceAmount check below sets the same
		// value again, so the request's balance never becomes the surplus.
		capitalAmount.setDaySurplusAmount(request.getLimitAmount());
		capitalAmount.setDayLoanAmount(request.getLoanAmount());
		capitalAmount.setDayFreezeAmount(request.getFreezeAmount());
		capitalAmount.setProductDays(request.getProductDays());
		
		// A missing loan or freeze amount defaults to zero, so a fresh row has nothing lent and
		// nothing frozen.
		if(request.getLoanAmount() == null) {
			capitalAmount.setDayLoanAmount(BigDecimal.ZERO);
		}
		if(request.getBalanceAmount() == null) {
			capitalAmount.setDaySurplusAmount(request.getLimitAmount());
		}
		if(request.getFreezeAmount() == null) {
			capitalAmount.setDayFreezeAmount(BigDecimal.ZERO);
		}
		try {
			Date date = null;
			// A blank batch date falls back to the current moment, including its time of day.
			// Otherwise the text must match the yyyy-MM-dd pattern.
			if(StringUtils.isBlank(request.getBatchDate())) {
				date = new Date();
			}else {
				date = DateUtils.parseDate(request.getBatchDate(), new String[]{"yyyy-MM-dd"});
			}
			capitalAmount.setBatchDate(date);
		} catch (Exception e) {
			log.error("日期转换异常：{}",e);
			rs.setMsg("日期转换错误");
			rs.setStatus("0");
		}
		// When parsing failed, batchDate is still null, so no row is inserted and the response
		// keeps the error from the catch block.
		if(capitalAmount.getBatchDate() != null) {
			capitalAmount.setEnabled(1);
			capitalAmount.setProductType(request.getProductType());
			capitalAmount.setAddTime(System.currentTimeMillis());
			// Inserts record the creating user as 0, while updateProduct records 1.
			capitalAmount.setAddUser(0L);
			try {
				capitalAmountDao.insert(capitalAmount);
			} catch (Exception e) {
				log.error("保存资方产品数据库异常：{}",e);
				rs.setMsg("保存数据库异常");
				rs.setStatus("0");
			}
		}
		return rs;
	}
	
	@Override
	public int updateProduct(CapitalInfoRequest request) {
		CapitalAmount capitalAmount = new CapitalAmount();
		Integer productType = request.getProductType();
		capitalAmount.setServiceCode(request.getServiceCode());
		capitalAmount.setEnabled(1);
		capitalAmount.setProductType(request.getProductType());
		int rs = 0;  
		// Only the latest enabled row for this service code and product type is updated. When none
		// exists, or the batch date is not a yyyy-MM-dd date, 0 is returned and nothing is written.
		CapitalAmount fiandAmount = capitalAmountDao.getLastOne(capitalAmount);
		if(fiandAmount != null) {
			capitalAmount.setId(fiandAmount.getId());
			try {
				// The new batch date is parsed from the request, and a parse failure returns 0
				// before anything is written.
				capitalAmount.setBatchDate(DateUtils.parseDate(request.getBatchDate(), new String[]{"yyyy-MM-dd"}));
			} catch (Exception e) {
				log.error("日期转换异常：{}",e);
				return rs;
			}
			// 天数
			Integer days = request.getProductDays();
			// 金额
			BigDecimal amount = request.getAmount();
			// The type comes from the request, not from the stored row. Type 1 writes days only
			// and type 2 writes the amount only. Every other value, 0 and 3 included, writes both.
			if (productType == 1) {
				capitalAmount.setProductDays(days);
			} else if (productType == 2) { // 金额
				capitalAmount.setProductAmount(amount);
			} else {
				// 天数
				capitalAmount.setProductDays(days);
				// 金额
				capitalAmount.setProductAmount(amount);
			}
			capitalAmount.setUpdateTime(System.currentTimeMillis());
			capitalAmount.setUpdateUser(1L);
			if(fiandAmount != null) {
				rs = capitalAmountDao.update(capitalAmount);
			}
		}
		return rs;
	}

	/**
	 * 根据借款单号、入账主体、入账时间获取限制信息
	 * 
	 */
	@Override
	public CapitalAmount getCapitalAmount(String nid, String serviceCode, Date date) {
		log.debug("get capitalAmount param entry:{},{}",nid,serviceCode);
		CapitalAmount capitalAmountFound = null;
		try {
			Capital capital = new Capital();
			capital.setDfServiceCode(serviceCode);
			// Uses getFirstOne for the lender, where amountFlow uses getOne for the same
			// service-code filter.
			Capital qCapital = capitalDao.getFirstOne(capital);
			if(qCapital == null) {
				log.warn("不存在code：{}的资产方",serviceCode);
				return null;
			}
			Borrow borrow = new Borrow();
			borrow.setNid(nid);
			// The latest borrow with this order number supplies the loan days and amount used as
			// limit keys.
			borrow = borrowDao.getLastOne(borrow);
			if(borrow == null) {
				log.warn("借款信息错误借款订单号：{}",nid);
				return null;
			}
			if(date == null) {
				log.warn("批次日期不能为空：{}",date);
				return null;
			}
			CapitalAmount capitalAmount = new CapitalAmount();
			capitalAmount.setServiceCode(serviceCode);
			capitalAmount.setEnabled(1);
			// Formatting to yyyy-MM-dd and parsing back drops the time of day. A timestamp during
			// any day therefore matches that day's batch row.
			capitalAmount.setBatchDate(DateUtils.convert(new SimpleDateFormat("yyyy-MM-dd").format(date), "yyyy-MM-dd"));
			capitalAmount.setProductType(qCapital.getProductType());
			// The filter follows the lender's type: 1 uses the borrow's days, 2 its amount, 3
			// both. Other types add neither.
			if (qCapital.getProductType() == 1) {
				capitalAmount.setProductDays(borrow.getBorrowDays());
			} else if (qCapital.getProductType() == 2) {
				capitalAmount.setProductAmount(borrow.getAmount());
			} else if (qCapital.getProductType() == 3) {
				capitalAmount.setProductDays(borrow.getBorrowDays());
				capitalAmount.setProductAmount(borrow.getAmount());
			}
			capitalAmountFound = capitalAmountDao.getLastOne(capitalAmount);
		} catch (Exception e) {
			log.error("获取capital信息异常：{}",e);
		}
		return capitalAmountFound;
	}
	
	@Override
	public CapitalAmount getCapitalAmountInfo(String serviceCode, Date batchDate) {
		CapitalAmount capitalAmount = new CapitalAmount();
		capitalAmount.setServiceCode(serviceCode);
		capitalAmount.setEnabled(1);
		capitalAmount.setBatchDate(DateUtils.convert(new SimpleDateFormat("yyyy-MM-dd").format(batchDate), "yyyy-MM-dd"));
		return capitalAmountDao.getLastOne(capitalAmount);
	}

	@Override
	public int paySuccess(BigDecimal amount, Long id) {
		int res = 0;
		Map<String, Object> param = new HashMap<>();
		param.put("amount", amount);
		param.put("id", id);
		CapitalAmount capitalAmount = capitalAmountDao.getById(id);
		
		if(capitalAmount.getDayFreezeAmount().compareTo(amount) >= 0) {
			res = capitalAmountDao.paySuccess(param);
		}
		return res;
	}

	@Override
	public int payFail(BigDecimal amount, Long id) {
		int res = 0;
		Map<String, Object> param = new HashMap<>();
		param.put("amount", amount);
		param.put("id", id);
		CapitalAmount capitalAmount = capitalAmountDao.getById(id);
		
		if(capitalAmount.getDayFreezeAmount().compareTo(amount) >= 0) {
			res = capitalAmountDao.payFail(param);
		}
		return res;
	}

	@Override
	public int payfreeze(BigDecimal amount, Long id) {
		int res = 0;
		Map<String, Object> param = new HashMap<>();
		param.put("amount", amount);
		param.put("id", id);
		CapitalAmount capitalAmount = capitalAmountDao.getById(id);
		
		if(capitalAmount.getDaySurplusAmount().compareTo(amount) >= 0) {
			res = capitalAmountDao.payfreeze(param);
		}
		return res;
	}

	@Override
	public ResponseEntity saveOrUpdateAmount(CapitalAmount capitalAmount) {

		if(null==capitalAmount.getBatchDate()){
			return new ResponseEntity("0","日期不能为空！");
		}
		if(null==capitalAmount.getServiceCode()){
			return new ResponseEntity("0","渠道编码不能为空！");
		}
		if(null==capitalAmount.getProductType()){
			return new ResponseEntity("0","限制类型不能为空！");
		} else {
			// Type 0 skips every day and amount rule. Types other than 0 to 3 are rejected in the
			// final else.
			if(0!=capitalAmount.getProductType()){//0不限制天数和金额
				if(1==capitalAmount.getProductType()){//天数限制
					if(null==capitalAmount.getProductDays()){
						return new ResponseEntity("0","限制天数不能为空！");
					}
					// Type 1 allows only 7, 14, 21, 30 or 90 days and needs the amount left null.
					if(7!=capitalAmount.getProductDays() && 14!=capitalAmount.getProductDays()
							&& 21!=capitalAmount.getProductDays() && 30!=capitalAmount.getProductDays()
							&& 90!=capitalAmount.getProductDays()){
						return new ResponseEntity("0","限制天数异常！");
					}
					if(null!=capitalAmount.getProductAmount()){
						return new ResponseEntity("0","只限制天数，限制金额不能有值！");
					}
				}else if(2==capitalAmount.getProductType()){//金额限制
					if(null==capitalAmount.getProductAmount()){
						return new ResponseEntity("0","限制金额不能为空！");
					}
					// Amount bounds are inclusive on both ends: 1000 and 6000 pass, while 999.99
					// and 6000.01 fail.
					if(capitalAmount.getProductAmount().compareTo(new BigDecimal(1000)) < 0 || new BigDecimal(6000).compareTo(capitalAmount.getProductAmount()) < 0){
						return new ResponseEntity("0","限制金额异常！");
					}
					if(null!=capitalAmount.getProductDays()){
						return new ResponseEntity("0","只限制金额，限制天数不能有值！");
					}
				}else if(3==capitalAmount.getProductType()){//天数和金额限制
					if(null==capitalAmount.getProductDays()){
						return new ResponseEntity("0","限制天数不能为空！");
					}
					// Type 3 allows 7, 14, 21 or 30 days; 90 is accepted only for type 1. Type 3
					// needs the amount as well.
					if(7!=capitalAmount.getProductDays() && 14!=capitalAmount.getProductDays()
							&& 21!=capitalAmount.getProductDays() && 30!=capitalAmount.getProductDays()){
						return new ResponseEntity("0","限制天数异常！");
					}
					if(null==capitalAmount.getProductAmount()){
						return new ResponseEntity("0","限制金额不能为空！");
					}
					if(capitalAmount.getProductAmount().compareTo(new BigDecimal(1000)) < 0 || new BigDecimal(6000).compareTo(capitalAmount.getProductAmount()) < 0){
						return new ResponseEntity("0","限制金额异常！");
					}
				}else{
					return new ResponseEntity("0","限制类型异常！");
				}
			}
		}
		// The daily limit must be above zero. The loan, freeze, surplus and auto-push amounts
		// below may be zero but not negative.
		if(null==capitalAmount.getDayLimitAmount() || capitalAmount.getDayLimitAmount().compareTo(new BigDecimal(0)) <=0 ){
			return new ResponseEntity("0","当日额度为空或异常！");
		}
		if(null==capitalAmount.getDayLoanAmount() || capitalAmount.getDayLoanAmount().compareTo(new BigDecimal(0)) < 0){
			return new ResponseEntity("0","当日已放款金额为空或异常！");
		}
		if(null==capitalAmount.getDayFreezeAmount() || capitalAmount.getDayFreezeAmount().compareTo(new BigDecimal(0)) < 0){
			return new ResponseEntity("0","当日冻结金额或异常！");
		}
		if(null==capitalAmount.getDaySurplusAmount() || capitalAmount.getDaySurplusAmount().compareTo(new BigDecimal(0)) < 0){
			return new ResponseEntity("0","当天剩余额度为空或异常！");
		}
		if(null==capitalAmount.getDayAutoAmount() || capitalAmount.getDayAutoAmount().compareTo(new BigDecimal(0)) < 0){
			return new ResponseEntity("0","自动推送额度为空或异常！");
		}
		if(null==capitalAmount.getEnabled()){
			return new ResponseEntity("0","是否可用不能为空！");
		}
		// The upsert key is batch date, service code, type, days and amount. The enabled flag is
		// not part of it, so a disabled row with the same key is updated rather than duplicated.
		CapitalAmount  capitalAmountFind = new CapitalAmount();
		capitalAmountFind.setBatchDate(capitalAmount.getBatchDate());
		capitalAmountFind.setServiceCode(capitalAmount.getServiceCode());
		capitalAmountFind.setProductType(capitalAmount.getProductType());
		capitalAmountFind.setProductDays(capitalAmount.getProductDays());
		capitalAmountFind.setProductAmount(capitalAmount.getProductAmount());
		CapitalAmount  capitalAmountFound = capitalAmountDao.getLastOne(capitalAmountFind);
		if(null == capitalAmountFound){
			int res = capitalAmountDao.insert(capitalAmount);
			if(res > 0)
				return new ResponseEntity("1","","新增记录成功！",JSONObject.toJSONString(capitalAmount));
			else
				return new ResponseEntity("0","插入记录失败！");
		}
		else{
			// Taking the found row's id makes the update overwrite that row with every field of
			// the submitted object.
			capitalAmount.setId(capitalAmountFound.getId());
			int res = capitalAmountDao.update(capitalAmount);
			if(res > 0)
				return new ResponseEntity("1","","更新记录成功！",JSONObject.toJSONString(capitalAmount));
			else
				return new ResponseEntity("0","更新记录失败！");
		}
	}

	@Override
	public ResponseEntity updateProductCode(String productCode, Integer borrowDays, Integer assetType) {
		if(StringUtils.isBlank(productCode))
			return new ResponseEntity("0","更新后的产品编码不能为空！");
		// Durations are limited to 7, 14, 21, 30 or 90 days and asset types to 1, 2 or 3. These
		// are checked before any lookup.
		if(null == borrowDays || !(7 == borrowDays || 14 == borrowDays || 21 == borrowDays || 30 == borrowDays || 90 == borrowDays))
			return new ResponseEntity("0","产品天数为空或不符合规定！");
		if(null == assetType || !(1 == assetType || 2 == assetType || 3 == assetType))
			return new ResponseEntity("0","资产类型为空或不符合规定！");
		KongzhongjrProductList kongzhongjrProductListFind = new KongzhongjrProductList();
		kongzhongjrProductListFind.setDuration(borrowDays);
		// Only the duration is used as a filter, and the latest matching row is the one changed.
		KongzhongjrProductList kongzhongjrProductList = kongzhongjrProductListDao.getLastOne(kongzhongjrProductListFind);
		if(null == kongzhongjrProductList)
			return new ResponseEntity("0","未找到该天数的产品！");
		else{
			kongzhongjrProductList.setProductCode(productCode);
			kongzhongjrProductList.setAssetType(assetType);
			int res = kongzhongjrProductListDao.update(kongzhongjrProductList);
			if(res > 0)
				return new ResponseEntity("1","","更新记录成功！",JSONObject.toJSONString(kongzhongjrProductList));
			else
				return new ResponseEntity("0","更新记录失败！");
		}
	}

	@Override
	public ResponseEntity getAmount(Date batchDate) {
		if(null == batchDate)
			return new ResponseEntity("0","日期不能为空！");
		CapitalAmount  capitalAmountFind = new CapitalAmount();
		capitalAmountFind.setBatchDate(batchDate);
		List<CapitalAmount>  capitalAmountList = capitalAmountDao.get(capitalAmountFind);
		if(CollectionUtils.isEmpty(capitalAmountList))
			return new ResponseEntity("0","未找到查询日期配置的产品额度！");
		else
			return new ResponseEntity("1",capitalAmountList);
	}

	@Override
	public ResponseEntity getProductCode() {
		List<KongzhongjrProductList> list = kongzhongjrProductListDao.getAll();
		if(CollectionUtils.isEmpty(list))
			return new ResponseEntity("0","未找到配置的空中金融产品编码！");
		else
			return new ResponseEntity("1",list);
		
	}
	
	@Override
	public ResponseEntity getCapital() {
		List<Capital> list = capitalDao.getAll();
		if(CollectionUtils.isEmpty(list))
			return new ResponseEntity("0","未找到配置的空中金融产品编码！");
		else
			return new ResponseEntity("1",list);
		
	}

	@Override
	public ResponseEntity saveOrUpdateCapital(SaveOrUpdateCapitalRequest request) {
		if(StringUtils.isBlank(request.getName()))
			return new ResponseEntity("0","资方名称不能为空！");
		if(StringUtils.isBlank(request.getCode()))
			return new ResponseEntity("0","资方编码不能为空！");
		if(StringUtils.isBlank(request.getDfServiceCode()))
			return new ResponseEntity("0","资方放款渠道编码不能为空！");
		if(StringUtils.isBlank(request.getCompanyName()))
			return new ResponseEntity("0","资方公司名称不能为空！");
		if(null == request.getDeduct_fee())
			return new ResponseEntity("0","资方是否代收服务费不能为空！");
		if(null == request.getProductType())
			return new ResponseEntity("0","资方产品类型限制不能为空！");
		if(null == request.getAccountOpenType())
			return new ResponseEntity("0","资方开户类型不能为空！");
		// Two fields are required only conditionally: open type 2 needs the H5 URL, and
		// change-card flag 1 needs the change-card URL.
		if(2 == request.getAccountOpenType() && StringUtils.isBlank(request.getHtml5Url()))
			return new ResponseEntity("0","资方开户要跳转的H5页面地址不能为空！");
		if(null == request.getIsChangeCard())
			return new ResponseEntity("0","资方是否支持换卡不能为空！");
		if(1 == request.getIsChangeCard() && StringUtils.isBlank(request.getChangeCardUrl()))
			return new ResponseEntity("0","资方换卡要跳转的H5页面地址不能为空！");
		Capital capital = new Capital();
		capital.setCode(request.getCode());
		Capital capitalFound = capitalDao.getLastOne(capital);
		// On update, addUser is overwritten with the current user too, and addTime is left unset
		// on the object passed to update.
		if(null != capitalFound){
			capital.setId(capitalFound.getId());
			capital.setName(request.getName());
			capital.setDfServiceCode(request.getDfServiceCode());
			capital.setCompanyName(request.getCompanyName());
			capital.setDeductFee(request.getDeduct_fee());
			capital.setProductType(request.getProductType());
			capital.setAccountOpenType(request.getAccountOpenType());
			capital.setHtml5Url(request.getHtml5Url());
			capital.setIsChangeCard(request.getIsChangeCard());
			capital.setChangeCardUrl(request.getChangeCardUrl());
			capital.setAddress(request.getAddress());
			capital.setTel(request.getTel());
			capital.setPhone(request.getPhone());
			capital.setAddUser(SessionUtils.getUser().getUserId());
			capital.setUpdateUser(SessionUtils.getUser().getUserId());
			capital.setUpdateTime(System.currentTimeMillis());
			int res = capitalDao.update(capital);
			if(res < 1)
				return new ResponseEntity("0","更新miaobt_capital表失败！");
			else
				return new ResponseEntity("1","更新miaobt_capital表成功！");
		}
		else{
			capital.setName(request.getName());
			capital.setDfServiceCode(request.getDfServiceCode());
			capital.setCompanyName(request.getCompanyName());
			capital.setDeductFee(request.getDeduct_fee());
			capital.setProductType(request.getProductType());
			capital.setAccountOpenType(request.getAccountOpenType());
			capital.setHtml5Url(request.getHtml5Url());
			capital.setIsChangeCard(request.getIsChangeCard());
			capital.setChangeCardUrl(request.getChangeCardUrl());
			capital.setAddress(request.getAddress());
			capital.setTel(request.getTel());
			capital.setPhone(request.getPhone());
			capital.setAddUser(SessionUtils.getUser().getUserId());
			capital.setUpdateUser(SessionUtils.getUser().getUserId());
			capital.setAddTime(System.currentTimeMillis());
			capital.setUpdateTime(System.currentTimeMillis());
			int res = capitalDao.insert(capital);
			if(res < 1)
				return new ResponseEntity("0","插入miaobt_capital表失败！");
			else
				return new ResponseEntity("1","插入miaobt_capital表成功！");
		}
	}

	@Override
	public ResponseEntity getProductCapital(PageQueryCondition pageQueryCondition , ProductCapital productCapital) {
		ResponseEntity rs = null;
        if(Page.UNPAGE >= pageQueryCondition.getPageSize()){
        	List<ProductCapital> list = productCapitalDao.getProductCapital(productCapital);
            rs = new ResponseEntityExtends("1", list );
        }else {
            Page page = pageQueryCondition.getPage();
            // Row bounds from the page start and size are registered with SqlInterceptor right
            // before the list query. The count query runs after it with the same filter so the
            // page totals match the full result.
            SqlInterceptor.setRowBounds(new RowBounds(pageQueryCondition.getPageStart(), pageQueryCondition.getPageSize()));
            List<ProductCapital> list = productCapitalDao.getProductCapital(productCapital);
            int recordTotal = productCapitalDao.getProductCapitalCount(productCapital);

            page.setRecordsTotal(recordTotal);

            rs = new ResponseEntity("1", list, page.getCurrentPage(), page.getPageCount(), page.getPageSize(), page.getRecordsTotal());
        }
        return rs;
	}

	@Transactional(readOnly = false, rollbackFor = { Throwable.class })
	@Override
	public ResponseEntity saveOrUpdateProductCapitalApply(SaveOrUpdateCapitalRequest request) {
		if(StringUtils.isBlank(request.getCode()))
			return new ResponseEntity("0","资方编码不能为空！");
		if(StringUtils.isBlank(request.getProductIds()))
			return new ResponseEntity("0","资方可放款产品id不能为空！");
		if(null == request.getProductWeight())
			return new ResponseEntity("0","资方可放款产品权重不能为空！");
		if(null == request.getAuditingEnabled())
			return new ResponseEntity("0","是否可用不能为空！");
		if(StringUtils.isBlank(request.getProductVersion()))
			return new ResponseEntity("0","版本号不能为空！");
		Capital capital = new Capital();
		capital.setCode(request.getCode());
		capital = capitalDao.getLastOne(capital);
		if(null == capital)
			return new ResponseEntity("0","请先添加资方编码为" + request.getCode() + "的资方！");
		// Splitting drops trailing empty parts, so "," gives an empty list and returns the error
		// below, while "1,2," gives ids 1 and 2.
		String[] productIdsArray = request.getProductIds().split(",");
		List<String> productIdsList = Arrays.asList(productIdsArray);
		if(CollectionUtils.isEmpty(productIdsList))
			return new ResponseEntity("0","资方可放款产品id不能为空！");
		for (String productIdText : productIdsList) {
			ProductCapital productCapital = new ProductCapital();
			// A link is keyed by service type DF, lender code, account status 4, version and
			// product id.
			productCapital.setServiceType(ServiceType.DF.name());
			productCapital.setCapitalCode(request.getCode());
			productCapital.setAccountStatus(4);
			// Only the exact version "3.0.0" is kept. Any other value, blank excluded by the
			// earlier check, is stored as "3.1.0".
			if(StringUtils.equals("3.0.0", request.getProductVersion())){
				productCapital.setProductVersion(request.getProductVersion());
			}else{
				productCapital.setProductVersion("3.1.0");
			}
			Long productId = null;
			try {
				// An empty or non-numeric id, for example from "1,,2", stops the loop at that id
				// and returns an error. Rows written for ids before it in this call are rolled
				// back.
				productId = Long.valueOf(productIdText);
			} catch (Exception e) {
				logger.error("资方可放款产品id转换异常,productIds:{}" + productIdText);
				// Marking the transaction rollback-only is needed because returning normally would
				// otherwise commit the rows already written for earlier ids.
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				return new ResponseEntity("0","资方可放款产品id转换异常:" + productIdText);
			}
			productCapital.setProductId(productId);
			ProductCapital productCapitalFound = productCapitalDao.getLastOne(productCapital);
			// A new link starts disabled with weight 0, and the requested weight and enabled flag
			// are held only in the auditing fields.
			if(null == productCapitalFound){
				productCapital.setId(null);
				productCapital.setAuditingWeight(request.getProductWeight());
				productCapital.setEnabled(0);
				productCapital.setWeight(0);
				productCapital.setApplyUserId(SessionUtils.getUser().getUserId());
				productCapital.setApplyUserName(SessionUtils.getUser().getUserName());
				productCapital.setAuditingStatus(0);
				productCapital.setAuditingEnabled(request.getAuditingEnabled());
				productCapitalDao.insert(productCapital);
			}
			else{
				// An existing link keeps its live enabled flag and weight. Its auditing status
				// drops back to 0, so it needs auditing again even if it was approved or rejected
				// before.
				productCapital.setId(productCapitalFound.getId());
				productCapital.setAuditingWeight(request.getProductWeight());
				productCapital.setEnabled(productCapitalFound.getEnabled());//不修改是否可用状态
				productCapital.setWeight(productCapitalFound.getWeight());//不修改权重，只修改审核权重
				productCapital.setApplyUserId(SessionUtils.getUser().getUserId());
				productCapital.setApplyUserName(SessionUtils.getUser().getUserName());
				productCapital.setAuditingStatus(0);
				productCapital.setAuditingEnabled(request.getAuditingEnabled());
				productCapitalDao.update(productCapital);
			}
		}
		return new ResponseEntity("1");
	}
	
	@Transactional(readOnly = false, rollbackFor = { Throwable.class })
	@Override
	public ResponseEntity saveOrUpdateProductCapitalAuditing(String ids, Integer auditingStatus) {
		if(StringUtils.isBlank(ids))
			return new ResponseEntity("0","审核记录id不能为空！");
		if(null == auditingStatus)
			return new ResponseEntity("0","审核结果不能为空！");
		if(!(1 == auditingStatus || 2 == auditingStatus))
			return new ResponseEntity("0","审核状态异常！");
		String[] idsArray = ids.split(",");
		List<String> idsList = Arrays.asList(idsArray);
		if(CollectionUtils.isEmpty(idsList))
			return new ResponseEntity("0","审核记录id不能为空！");
		// Each id is checked and updated in turn. An error return part-way is a normal return with
		// no rollback marking, so rows already updated for earlier ids stay updated.
		for (String stringId : idsList) {
			Long id = null;
			try {
				id = Long.valueOf(stringId);
			} catch (Exception e) {
				logger.error("审核记录id转换异常,stringId:{}" + stringId);
				return new ResponseEntity("0","审核记录id转换异常:" + stringId);
			}
			ProductCapital productCapital = productCapitalDao.getById(id);
			
			if(null == productCapital)
				return new ResponseEntity("0","未找到该记录！");
			if(null == productCapital.getAuditingStatus())
				return new ResponseEntity("0","未申请审核，不能审核！");
			if(1 == productCapital.getAuditingStatus() || 2 == productCapital.getAuditingStatus())
				return new ResponseEntity("0","审核状态已确定，不能再次审核！");
			productCapital.setAuditingStatus(auditingStatus);
			productCapital.setAuditingUserId(SessionUtils.getUser().getUserId());
			productCapital.setAuditingUserName(SessionUtils.getUser().getUserName());
			// Only approval copies the proposed enabled flag and weight into the live fields. A
			// rejection records just the status and the auditor.
			if(1 == auditingStatus){
				productCapital.setEnabled(productCapital.getAuditingEnabled());
				productCapital.setWeight(productCapital.getAuditingWeight());
			}
				
			productCapitalDao.update(productCapital);
		}
		return new ResponseEntity("1","审核成功！");
	}

	@Override
	public ResponseEntity getCapitalChannelRouter(PageQueryCondition pageQueryCondition , CapitalChannelRouter capitalChannelRouter) {
		ResponseEntity rs = null;
        if(Page.UNPAGE >= pageQueryCondition.getPageSize()){
        	List<CapitalChannelRouter> list = capitalChannelRouterDao.getCapitalChannelRouter(capitalChannelRouter);
            rs = new ResponseEntityExtends("1", list );
        }else {
            Page page = pageQueryCondition.getPage();
            SqlInterceptor.setRowBounds(new RowBounds(pageQueryCondition.getPageStart(), pageQueryCondition.getPageSize()));
            List<CapitalChannelRouter> list = capitalChannelRouterDao.getCapitalChannelRouter(capitalChannelRouter);
            int recordTotal = capitalChannelRouterDao.getCapitalChannelRouterCount(capitalChannelRouter);

            page.setRecordsTotal(recordTotal);

            rs = new ResponseEntity("1", list, page.getCurrentPage(), page.getPageCount(), page.getPageSize(), page.getRecordsTotal());
        }
        return rs;
	}

	@Transactional(readOnly = false, rollbackFor = { Throwable.class })
	@Override
	public ResponseEntity saveOrUpdateCapitalChannelRouterApply(SaveOrUpdateCapitalRequest request) {
		if(StringUtils.isBlank(request.getCode()))
			return new ResponseEntity("0","资方编码不能为空！");
		if(StringUtils.isBlank(request.getBankCodes()))
			return new ResponseEntity("0","银行编码不能为空！");
		if(StringUtils.isBlank(request.getServiceCode()))
			return new ResponseEntity("0","渠道编码不能为空！");
		if(StringUtils.isBlank(request.getServiceType()))
			return new ResponseEntity("0","渠道类型不能为空！");
		if(null == request.getBankWeight())
			return new ResponseEntity("0","银行权重不能为空！");
		if(null == request.getAuditingEnabled())
			return new ResponseEntity("0","是否可用不能为空！");
		if(null == request.getAccountStatus())
			return new ResponseEntity("0","账务状态不能为空！");
		// Parts are not trimmed, so " 01" and "01" are different bank codes, and an empty part
		// between commas is kept as an empty code.
		String[] bankCodesArray = request.getBankCodes().split(",");
		List<String> bankCodesList = Arrays.asList(bankCodesArray);
		if(CollectionUtils.isEmpty(bankCodesList))
			return new ResponseEntity("0","银行编码不能为空！");
		for (String bankCode : bankCodesList) {
			CapitalChannelRouter capitalChannelRouter = new CapitalChannelRouter();
			capitalChannelRouter.setCapitalCode(request.getCode());
			capitalChannelRouter.setServiceCode(request.getServiceCode());
			capitalChannelRouter.setServiceType(request.getServiceType());
			capitalChannelRouter.setAccountStatus(request.getAccountStatus());
			capitalChannelRouter.setBankCode(bankCode);
			// A route is keyed by lender code, service code, service type, account status and bank
			// code.
			CapitalChannelRouter capitalChannelRouterFound = capitalChannelRouterDao.getLastOne(capitalChannelRouter);
			// A new route starts disabled with weight 0 until approved. An existing one keeps its
			// live values and is reset to pending status 0.
			if(null == capitalChannelRouterFound){
				capitalChannelRouter.setId(null);
				capitalChannelRouter.setAuditingWeight(request.getBankWeight());
				capitalChannelRouter.setEnabled(0);
				capitalChannelRouter.setWeight(0);
				capitalChannelRouter.setApplyUserId(SessionUtils.getUser().getUserId());
				capitalChannelRouter.setApplyUserName(SessionUtils.getUser().getUserName());
				capitalChannelRouter.setAuditingStatus(0);
				capitalChannelRouter.setAuditingEnabled(request.getAuditingEnabled());
				capitalChannelRouterDao.insert(capitalChannelRouter);
			}
			else{
				capitalChannelRouter.setId(capitalChannelRouterFound.getId());
				capitalChannelRouter.setAuditingWeight(request.getBankWeight());
				capitalChannelRouter.setEnabled(capitalChannelRouterFound.getEnabled());
				capitalChannelRouter.setWeight(capitalChannelRouterFound.getWeight());
				capitalChannelRouter.setApplyUserId(SessionUtils.getUser().getUserId());
				capitalChannelRouter.setApplyUserName(SessionUtils.getUser().getUserName());
				capitalChannelRouter.setAuditingStatus(0);
				capitalChannelRouter.setAuditingEnabled(request.getAuditingEnabled());
				capitalChannelRouterDao.update(capitalChannelRouter);
			}
		}
		return new ResponseEntity("1");
	}

	@Transactional(readOnly = false, rollbackFor = { Throwable.class })
	@Override
	public ResponseEntity saveOrUpdateCapitalChannelRouterAuditing(String ids, Integer auditingStatus) {
		if(StringUtils.isBlank(ids))
			return new ResponseEntity("0","审核记录id不能为空！");
		if(null == auditingStatus)
			return new ResponseEntity("0","审核结果不能为空！");
		if(!(1 == auditingStatus || 2 == auditingStatus))
			return new ResponseEntity("0","审核状态异常！");
		String[] idsArray = ids.split(",");
		List<String> idsList = Arrays.asList(idsArray);
		if(CollectionUtils.isEmpty(idsList))
			return new ResponseEntity("0","审核记录id不能为空！");
		for (String stringId : idsList) {
			Long id = null;
			try {
				id = Long.valueOf(stringId);
			} catch (Exception e) {
				logger.error("审核记录id转换异常,stringId:{}" + stringId);
				return new ResponseEntity("0","审核记录id转换异常:" + stringId);
			}
			CapitalChannelRouter capitalChannelRouter = capitalChannelRouterDao.getById(id);
			
			if(null == capitalChannelRouter)
				return new ResponseEntity("0","未找到该记录！");
			if(null == capitalChannelRouter.getAuditingStatus())
				return new ResponseEntity("0","未申请审核，不能审核！");
			if(1 == capitalChannelRouter.getAuditingStatus() || 2 == capitalChannelRouter.getAuditingStatus())
				return new ResponseEntity("0","审核状态已确定，不能再次审核！");
			capitalChannelRouter.setAuditingStatus(auditingStatus);
			capitalChannelRouter.setAuditingUserId(SessionUtils.getUser().getUserId());
			capitalChannelRouter.setAuditingUserName(SessionUtils.getUser().getUserName());
			// Approval moves the proposed enabled flag and weight into the live fields, and
			// rejection leaves them as they were.
			if(1 == auditingStatus){
				capitalChannelRouter.setEnabled(capitalChannelRouter.getAuditingEnabled());
				capitalChannelRouter.setWeight(capitalChannelRouter.getAuditingWeight());
			}
			capitalChannelRouterDao.update(capitalChannelRouter);
		}
		return new ResponseEntity("1","审核成功！");
	}

	@Override
	public ResponseEntity getBankNameAndBankCode() {
		// Always returns status "1", even when the list is empty.
		List<CardBin> list = cardBinDao.getBankNameAndBankCode();
		return new ResponseEntity("1",list);
	}
	
	@Override
    public ResponseEntity getAllProduct() {
        String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "cust.loan.getAllProduct.url");
        Map<String, String> header = new HashMap<String, String>();
        header.put("Content-uid", "1");
        header.put("Content-pwkey", "1");
        Map<String, String> params = new HashMap<String, String>();
        String ret = null;
        try {
            HttpClientUtils.setHeader(header);
            ret = HttpClientUtils.doGet(url, params);

            log.debug("调用cust api查询所有可用产品信息接口返回：" + ret);
        } catch (Exception ex) {
            log.error("call cust api error, url:{}", url);
            log.error("call cust api error, params: {}", params);
            log.error("call cust api error", ex);
        }
        List<CustLoanProduct> list = new ArrayList<CustLoanProduct>();
        // A list is parsed only when the reply has status "1" and a data field. Otherwise, such as
        // a reply with status "0", the result is an empty list, still under status "1".
        if (StringUtils.isNotBlank(ret)) {
            JSONObject json = JSONObject.parseObject(ret);
            String status = json.getString("status");
            if (null != status && StringUtils.equals(status, "1")) {
                String data = json.getString("data");
                if (data != null) {
                    list = JSONObject.parseArray(data, CustLoanProduct.class);
                }
            }
        }
        return new ResponseEntity("1",list);
    }

	@Override
	public ResponseEntity checkOpenAccount(Long userId,String cardNo) {

        CapitalUser user = new CapitalUser();
        user.setUserId(userId);
        user.setStatus(1);
        user.setEnabled(1);
        user = capitalUserDao.getLastOne(user);
        if(null == user)
        	return new ResponseEntity("1");

        String checkCardSwitch = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG,
                "checkOpenAccount.switch");
        // A missing switch value counts as "1", so the deduct check runs unless the config turns
        // it off.
        checkCardSwitch = checkCardSwitch == null ? "1" : checkCardSwitch;
        if("1".equals(checkCardSwitch)){
	        try {
	        	// RouterService decides whether the card stored on the account can be charged. A
	        	// "0" status or any exception stops here with status "0".
	        	ResponseEntity rs = routerService.canDeduct(user.getCardNo());
				if(StringUtils.equals("0", rs.getStatus())){
					return new ResponseEntity("0",null,"开户卡暂不支持农行,招行,民生银行",null);
				}
			} catch (Exception e) {
				logger.error("验证开户行卡是否支持开卡，异常：{}",e);
				return new ResponseEntity("0",null,"网络忙，请稍后再试",null);
			}
        }
        // A different card from the caller does not fail the check. It returns status "1" with the
        // stored card number as the last argument so the caller can use that card.
        if(!user.getCardNo().equals(cardNo)){
        	return new ResponseEntity("1",null,null,user.getCardNo());
        }
        
        return new ResponseEntity("1");
	}

	@Override
	public int updateCloseRouter(Long id) {
		return capitalAmountDao.updateCloseRouter(id);
	}
}
