/*
 * Forwards a work order to the system that handles its business type and records the outcome only
 * in the order's status, since nothing is returned. A GET to the question-type URL first fetches
 * the type's name and dealSystem; the name is written into busiName, and dealSystem picks the
 * target. For 0 and 3 the order's fields are POSTed to a cached URL, while 2 stops at once with
 * status 0. Each failure along the way sets status 4 and returns, and a final reply with status
 * "1" sets 1.
 */
package com.galderel.finance.service.impl.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.util.HttpClientUtils;
import com.galderel.finance.entity.WorkOrder;
import com.galderel.framework.context.ContextUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransOrder {

	private static final Logger log = LoggerFactory.getLogger(TransOrder.class);

	public static void transOrder(WorkOrder workOrder) {
		LocalCache localCache = ContextUtils.getBean(LocalCache.class);
		String TypeUrl = null;
		String rsType = null;

		JSONObject jsonObjectType = null;

		// Read from the THIRDSERVICECFG cache entries without flushing.
		TypeUrl = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "question.type.url");

		Map<String, String> paramsForType = new HashMap<String, String>();
		// busiType is the key of the type lookup and must be non-null, or toString throws outside
		// any try.
		paramsForType.put("typeId", workOrder.getBusiType().toString());
		try {
			Map<String, String> map = new HashMap<String, String>();
			map.put("Content-uid", "1");
			map.put("Content-pwkey", "1");
			HttpClientUtils.setHeader(map);
			rsType = HttpClientUtils.doGet(TypeUrl, paramsForType);
		} catch (Exception e) {
			log.error("获取类型失败", e);
			workOrder.setStatus(4);
			return;
		}
		if (rsType == null) {
			workOrder.setStatus(4);
			return;
		}
		String url = null;
		// A reply that is no JSON, or has no data entry with a dealSystem, fails like the call.
		try {
			jsonObjectType = JSON.parseObject(rsType);
			// A status other than "1" in the type reply leaves no routing data, so the order fails
			// with 4.
			if (!StringUtils.equals(jsonObjectType.getString("status"), "1")) {
				workOrder.setStatus(4);
				return;
			}

			// Only the first data entry is used; setting busiName here, before the order fields
			// are collected, is what puts the looked-up name into the POST.
			workOrder.setBusiName(jsonObjectType.getJSONArray("data").getJSONObject(0).getString("name"));// 给工单的busiName参数自动添加数据

			// dealSystem arrives as a string and goes through Integer.valueOf, so a non-numeric
			// value is caught and sets 4. Example: "3" selects collection.trans.url.
			switch (Integer.valueOf(jsonObjectType.getJSONArray("data").getJSONObject(0).getString("dealSystem"))) {
			case 0:
				url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "custservice.trans.url");
				break;
			case 2:
				// The value 2 matches the department CallbackOrder also skips; the order gets
				// status 0 and no POST is sent.
				workOrder.setStatus(0);
				return;
			case 3:
				url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "collection.trans.url");
				break;
			}
		} catch (Exception e) {
			log.error("获取类型失败", e);
			workOrder.setStatus(4);
			return;
		}

		// orderTime, orderType, employeeUserId, busiType and departmentId are converted with
		// toString and must be set, because a null there throws outside any try.
		Map<String, String> params = new HashMap<String, String>();
		params.put("orderNo", workOrder.getOrderNo());
		params.put("orderTime", workOrder.getOrderTime().toString());
		params.put("orderType", workOrder.getOrderType().toString());
		params.put("employeeUserId", workOrder.getEmployeeUserId().toString());
		params.put("employeeUsername", workOrder.getEmployeeUsername());
		params.put("busiType", workOrder.getBusiType().toString());
		params.put("busiName", workOrder.getBusiName());
		params.put("content", workOrder.getContent());
		// userId, repayAmount and refundAmount are optional and are left out of the parameters
		// when null.
		if (workOrder.getUserId() != null) {
			params.put("userId", workOrder.getUserId().toString());
		}
		params.put("alipayAccount", workOrder.getAlipayAccount());
		if (workOrder.getRepayAmount() != null) {
			params.put("repayAmount", workOrder.getRepayAmount().toString());
		}
		if (workOrder.getRefundAmount() != null) {
			params.put("refundAmount", workOrder.getRefundAmount().toString());
		}
		params.put("phone", workOrder.getPhone());
		params.put("nid", workOrder.getNid());
		params.put("name", workOrder.getName());
		params.put("enclosureId", workOrder.getEnclosureId());
		params.put("departmentId", workOrder.getDepartmentId().toString());

		String rs = null;
		JSONObject jsonObject = null;
		try {
			Map<String, String> map = new HashMap<String, String>();
			map.put("Content-uid", "1");
			map.put("Content-pwkey", "1");
			HttpClientUtils.setHeader(map);
			rs = HttpClientUtils.doPost(url, params);
		} catch (Exception e) {
			log.error("发送工单失败", e);
			workOrder.setStatus(4);
			return;
		}
		if (rs == null) {
			workOrder.setStatus(4);
			return;
		}
		try {
			jsonObject = JSON.parseObject(rs);
		} catch (Exception e) {
			log.error("发送工单失败", e);
			workOrder.setStatus(4);
			return;
		}
		// Status "1" in the reply marks the order 1; any other value, including a missing status,
		// marks it 4.
		if (StringUtils.equals(jsonObject.getString("status"), "1")) {
			workOrder.setStatus(1);
		} else {
			workOrder.setStatus(4);
		}
	}
}
