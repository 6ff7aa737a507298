/*
 * Reports a work order's result back to the system of its department by POSTing order number,
 * treatment result, status and refuse reason to a URL read from the local cache, then reduces the
 * reply to "1" or "0". Department 2 makes no call and counts as success. A failed request, a null
 * reply, a reply that is not JSON, or any status other than "1" all give "0".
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

public class CallbackOrder {
	private static final Logger log = LoggerFactory.getLogger(CallbackOrder.class);

	public static String callbackOrder(WorkOrder workOrder) {

		Map<String, String> params = new HashMap<String, String>();
		params.put("orderNo", workOrder.getOrderNo());
		params.put("treatmentResult", workOrder.getTreatmentResult());
		// Status must be set, since toString on null throws before any request is made.
		params.put("status", workOrder.getStatus().toString());
		params.put("refuseReason", workOrder.getRefuseReason());

		String callbackUrl = null;
		LocalCache localCache = ContextUtils.getBean(LocalCache.class);
		String rs = null;
		JSONObject jsonObject = null;

		// Departments 0 and 3 read their URL from the THIRDSERVICECFG entries without flushing the
		// cache.
		switch (workOrder.getDepartmentId()) {
		case 0:
			callbackUrl = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG,
					"custservice.callback.url");
			break;

		case 2:
			return "1";

		case 3:
			callbackUrl = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG,
					"collection.callback.url");
			break;
		}

		try {
			Map<String, String> map = new HashMap<String, String>();
			map.put("Content-uid", "1");
			map.put("Content-pwkey", "1");
			// The headers are handed to HttpClientUtils just before the post; TransOrder sets the
			// same pair before each of its calls.
			HttpClientUtils.setHeader(map);
			rs = HttpClientUtils.doPost(callbackUrl, params);
		} catch (Exception e) {
			log.error("回调工单处理结果失败", e);
			return "0";
		}
		if (rs == null) {
			return "0";
		}
		try {
			jsonObject = JSON.parseObject(rs);
		} catch (Exception e) {
			log.error("回调工单处理结果失败", e);
			return "0";
		}
		// StringUtils.equals is null-safe, so a reply with no status field gives "0" rather than
		// an exception.
		if (StringUtils.equals(jsonObject.getString("status"), "1")) {
			return "1";
		} else {
			return "0";
		}
	}
}
