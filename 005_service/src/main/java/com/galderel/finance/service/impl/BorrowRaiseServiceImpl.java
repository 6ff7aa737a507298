/*
 * Adds, counts and lists collection (收款) sub-orders through the DAO. It also polls their Qianbaba
 * status over HTTP. For each pending row, the status query sends the row's transNo as billNo. A
 * reported status of "1" or "2" is copied onto the row before it is saved.
 */
package com.galderel.finance.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.util.HttpClientUtils;
import com.galderel.finance.common.enums.ServiceCode;
import com.galderel.finance.dao.BorrowRaiseDao;
import com.galderel.finance.entity.Borrow;
import com.galderel.finance.entity.BorrowRaise;
import com.galderel.finance.service.BorrowRaiseService;
import com.galderel.framework.dto.ResponseEntity;
import com.galderel.framework.service.impl.BaseServiceImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 收款子单Service层
 *
 */
@Service
public class BorrowRaiseServiceImpl extends BaseServiceImpl<BorrowRaise> implements BorrowRaiseService {
	
	@Resource
	private BorrowRaiseDao borrowRaiseDao;
	@Resource
	private LocalCache localCache;
	
	@Override
	public int getUndealRaiseBorrowCount(BorrowRaise cond) {
		return borrowRaiseDao.getUndealRaiseBorrowCount(cond);
	}
	@Override
	public int addRaise(BorrowRaise raise) {
		return borrowRaiseDao.addRaise(raise);
	}

	@Override
	public List<BorrowRaise> getYumiforQuartz(Map<String, String> map) {
		return borrowRaiseDao.getYumiforQuartz(map);
	}
	
	@Override
	public List<BorrowRaise> getQianbabaforQuartz(Map<String, String> map) {
		return borrowRaiseDao.getQianbabaforQuartz(map);
	}

	@Override
	public ResponseEntity queryBorrowRaiseForQianbaba() {
		Map<String, String> map = new HashMap<>();
		map.put("serviceCode", ServiceCode.QIANBABA000001.name());
		List<BorrowRaise> list = getQianbabaforQuartz(map);
		if (!CollectionUtils.isEmpty(list)) {
			for (BorrowRaise raise : list) {
				Borrow borrow = new Borrow();
				borrow.setNid(raise.getNid());
				// The URL is read in FLUSH mode, once for each row.
				String url = localCache.getLocalCache(GetCacheModel.FLUSH, CacheCfgType.THIRDSERVICECFG, "pay.qianbabaquery.url");
				Map<String, String> params = new HashMap<>();
				params.put("billNo", raise.getTransNo());
				String response = null;
				try {
					// This request sends no headers. If it fails, the error is logged, response
					// stays null and the row is skipped.
					response = HttpClientUtils.doGet(url, params);
				} catch (Exception e) {
					logger.error("查询钱爸爸状态出错", e);
				}
				if (StringUtils.isNotBlank(response)) {
					JSONObject ret = JSON.parseObject(response);
					if (null != ret) {
						if (null != ret.getJSONObject("data")) {
							JSONObject data = ret.getJSONObject("data");
							String status = data.getString("status");
							// Any other status leaves the row's status as it was, but the row is
							// still saved below.
							if ("1".equals(status)) {
								raise.setStatus(1);
							} else if ("2".equals(status)) {
								raise.setStatus(2);
							}
							update(raise);
						}
					}
				}
			}
		}
		// An empty response is always returned, whatever happened to each row.
		return new ResponseEntity();
	}

	
}
