/*
 * Creates, assigns, updates, lists and checks work orders, stored through workOrderDao.
 * generateOrder and receiveOrder insert new orders. generateOrder first runs duplicate checks and,
 * for order type 1, looks up the user over HTTP. Both may also record a repayment account for the
 * user when the repay type is 0. dealOrder, saveOrder, distributeOrder and resendOrder each load
 * one order by order number, check its state and update it, and dealOrder then fires a callback.
 * showOrder and showRealOrder narrow the product scope from merchant and borrow type before
 * querying, and showOrder then splits credit-report fees out of the amounts using data fetched
 * over HTTP.
 */
package com.galderel.finance.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.exception.ErrorCode;
import com.galderel.common.util.BillNoUtils;
import com.galderel.common.util.HttpClientUtils;
import com.galderel.finance.common.constants.ERROR;
import com.galderel.finance.common.enums.BorrowType;
import com.galderel.finance.common.enums.ProductCode;
import com.galderel.finance.dao.AlipayAccountDao;
import com.galderel.finance.dao.BorrowDfDao;
import com.galderel.finance.dao.WorkOrderDao;
import com.galderel.finance.dto.request.OrderRequest;
import com.galderel.finance.entity.AlipayAccount;
import com.galderel.finance.entity.WorkOrder;
import com.galderel.finance.service.OrderService;
import com.galderel.finance.service.impl.util.CallbackOrder;
import com.galderel.finance.service.impl.util.TransOrder;
import com.galderel.framework.dto.Page;
import com.galderel.framework.dto.ResponseEntity;
import com.galderel.framework.mybatis.SqlInterceptor;
import com.galderel.framework.utils.SessionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.session.RowBounds;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OrderServiceImpl implements OrderService {
    private static final Logger log = LoggerFactory.getLogger(OrderServiceImpl.class);
    /**
     * Supplies the endpoint URLs, request credentials and the product-id list, always read with
     * GetCacheModel.NO_FLUSH.
     */
    @Resource
    LocalCache localCache;
    @Resource
    WorkOrderDao workOrderDao;
    /**
     * Per-user repayment accounts; generateOrder and receiveOrder add a row only when getLastOne
     * finds none with the same user and account.
     */
    @Resource
    AlipayAccountDao alipayAccountDao;
    @Resource
    BorrowDfDao borrowDfDao;

    /**
     * Builds and inserts a new work order; busiType, content and orderType are required. Order
     * type 1 also needs phone and repeatStatus and fills name and userId from the user-info
     * service. Type 2 copies only type and phone. Any other type skips both blocks, so the order
     * carries neither type nor phone from the request. Shared fields, a generated order number and
     * the session employee are set next, then TransOrder.transOrder runs on the order before it is
     * inserted.
     */
    @Override
    public ResponseEntity generateOrder(OrderRequest orderRequest) {
        ResponseEntity ret = null;
        if (orderRequest == null || orderRequest.getBusiType() == null
                || StringUtils.isBlank(orderRequest.getContent()) || orderRequest.getOrderType() == null) {
            ret = new ResponseEntity("0", ERROR.ErrorCode.PARAMS_ERROR, ERROR.ErrorMsg.PARAMS_ERROR, null);
            return ret;
        }
        WorkOrder workOrder = new WorkOrder();

        //orderType为1时查询用户信息
        if (orderRequest.getOrderType().equals(1)) {
            // Phone is the key for both the duplicate check and the user lookup; repeatStatus
            // decides whether the duplicate check runs at all.
            if (orderRequest.getPhone() == null || orderRequest.getRepeatStatus() == null) {
                ret = new ResponseEntity("0", ERROR.ErrorCode.PARAMS_ERROR, ERROR.ErrorMsg.PARAMS_ERROR, null);
                return ret;
            }

            //非重复发送需要进行单据重复性校验
            if (orderRequest.getRepeatStatus().equals(0)) {
                // One probe object is reused: first with status 0, then with status 1. A match in
                // either state for this phone and busiType rejects the request, so with
                // repeatStatus 0 a phone can hold only one open order per business type.
                WorkOrder workOrderFind = new WorkOrder();
                //校验未处理工单
                workOrderFind.setPhone(orderRequest.getPhone());
                workOrderFind.setBusiType(orderRequest.getBusiType());
                workOrderFind.setStatus(0);
                if (workOrderDao.getLastOne(workOrderFind) != null) {
                    ret = new ResponseEntity("0", ERROR.ErrorCode.REPEAT_ORDER,
                            ERROR.ErrorMsg.REPEAT_ORDER, null);
                    return ret;
                }
                //校验状态为1的工单
                workOrderFind.setStatus(1);
                if (workOrderDao.getLastOne(workOrderFind) != null) {
                    ret = new ResponseEntity("0", ERROR.ErrorCode.REPEAT_ORDER,
                            ERROR.ErrorMsg.REPEAT_ORDER, null);
                    return ret;
                }
            }

            workOrder.setOrderType(orderRequest.getOrderType());

            Map<String, String> params = new HashMap<>();
            params.put("phone", orderRequest.getPhone().toString());
            // The user-info URL is read from the third-party-service config group; phone is sent
            // as a query parameter of a GET.
            String userInfoUrl = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG, "custinternal.userInfo.url");
            String rs = null;
            JSONObject jsonObject = null;
            try {
                Map<String, String> header = new HashMap();
                header.put("Content-uid", "1");
                header.put("Content-pwkey", "1");
                // Headers are handed to HttpClientUtils through setHeader before doGet rather than
                // passed with the call; getCreditReportStatus sets its own headers the same way.
                HttpClientUtils.setHeader(header);
                rs = HttpClientUtils.doGet(userInfoUrl, params);
            } catch (Exception e) {
                log.error("获取用户信息失败", e);
                ret = new ResponseEntity("0", ERROR.ErrorCode.USER_INFO_ERROR, ERROR.ErrorMsg.USER_INFO_ERROR, null);
                return ret;
            }
            // The "data" object is read before the status is checked. Name and userId are copied
            // only when status is "1"; otherwise the order is inserted without them. A missing
            // userId also skips the account insert further down.
            jsonObject = JSON.parseObject(rs).getJSONObject("data");
            if (JSON.parseObject(rs).getString("status").equals("1")) {
                workOrder.setName(jsonObject.getString("name"));
                // userId arrives as a string and is parsed with Long.valueOf; a non-numeric value
                // throws NumberFormatException out of the method, before any insert.
                workOrder.setUserId(Long.valueOf(jsonObject.getString("userId")));
            }
            // Phone is set whether or not the lookup succeeded.
            workOrder.setPhone(orderRequest.getPhone());
        }

        //orderType为2时只设置部分字段
        if (orderRequest.getOrderType().equals(2)) {
            workOrder.setOrderType(orderRequest.getOrderType());
            workOrder.setPhone(orderRequest.getPhone());
        }

        //公用部分
        workOrder.setEmployeeUserId(SessionUtils.getUser().getUserId());
        workOrder.setEmployeeUsername(SessionUtils.getUser().getUserName());
        workOrder.setContent(orderRequest.getContent());
        workOrder.setBusiType(orderRequest.getBusiType());
        workOrder.setNid(orderRequest.getNid());
        // Order number is a fixed prefix followed by BillNoUtils.GenerateBillNo(); orderTime is
        // epoch milliseconds.
        workOrder.setOrderNo("workOrder" + BillNoUtils.GenerateBillNo());
        workOrder.setOrderTime(System.currentTimeMillis());
        workOrder.setEnclosureId(orderRequest.getEnclosureId());
        workOrder.setAlipayAccount(orderRequest.getAlipayAccount());
        workOrder.setRepayAmount(orderRequest.getRepayAmount());
        workOrder.setRefundAmount(orderRequest.getRefundAmount());
        // Every order created here gets department 3; receiveOrder keeps whatever department the
        // caller supplies.
        workOrder.setDepartmentId(3);
        workOrder.setRepayType(orderRequest.getRepayType());
        workOrder.setRepayTime(orderRequest.getRepayTime());
        workOrder.setTransNo(orderRequest.getTransNo());
        // TransOrder.transOrder runs on the fully built order just before the insert, so any
        // fields it sets are stored with the new row; resendOrder calls the same helper and then
        // reads the status.
        TransOrder.transOrder(workOrder);

        workOrderDao.insert(workOrder);

        //插入还款方式中支付宝账号
        if (null != workOrder.getRepayType()
                && workOrder.getRepayType().intValue() == 0
                && workOrder.getAlipayAccount() != null
                && workOrder.getUserId() != null) {
            // Reached only for repay type 0 with an account and a resolved userId; the lookup by
            // userId and account keeps repeated orders from adding the same account twice.
            AlipayAccount alipayAccountFind = new AlipayAccount();
            alipayAccountFind.setUserId(workOrder.getUserId());
            alipayAccountFind.setAlipayAccount(workOrder.getAlipayAccount());
            if (alipayAccountDao.getLastOne(alipayAccountFind) == null) {
                alipayAccountDao.insert(alipayAccountFind);
            }
        }
        // Success responses use code E00000000 with its message looked up from ErrorCode.
        ret = new ResponseEntity("1", "E00000000", ErrorCode.getMsg("E00000000"), null);
        return ret;
    }

    /**
     * Closes an order. It requires status and orderNo, loads the order by number and accepts it
     * only in status 0 or 1; any other stored status gives ORDER_DONE. New status, end time,
     * treatment result and refusal reason are written first, and CallbackOrder.callbackOrder is
     * called afterwards. A callback returning "0" therefore yields CALLBACK_FAIL while the update
     * stays stored.
     */
    @Override
    public ResponseEntity dealOrder(OrderRequest orderRequest) {
        ResponseEntity ret = null;
        if (orderRequest == null || orderRequest.getStatus() == null || orderRequest.getOrderNo() == null) {
            ret = new ResponseEntity("0", ERROR.ErrorCode.PARAMS_ERROR, ERROR.ErrorMsg.PARAMS_ERROR, null);
            return ret;
        }

        WorkOrder workOrderFind = new WorkOrder();
        WorkOrder workOrder = null;
        workOrderFind.setOrderNo(orderRequest.getOrderNo());
        workOrder = workOrderDao.getOne(workOrderFind);
        if (workOrder == null) {
            ret = new ResponseEntity("0", ERROR.ErrorCode.NOT_FIND_DATA, ERROR.ErrorMsg.NOT_FIND_DATA, null);
            return ret;
        }
        if (workOrder.getStatus().intValue() != 0 && workOrder.getStatus().intValue() != 1) {
            ret = new ResponseEntity("0", ERROR.ErrorCode.ORDER_DONE, ERROR.ErrorMsg.ORDER_DONE, null);
            return ret;
        }
        workOrder.setStatus(orderRequest.getStatus());
        workOrder.setEndTime(System.currentTimeMillis());
        workOrder.setTreatmentResult(orderRequest.getTreatmentResult());
        workOrder.setRefuseReason(orderRequest.getRefuseReason());
        workOrderDao.update(workOrder);
        if (CallbackOrder.callbackOrder(workOrder).equals("0")) {
            ret = new ResponseEntity("0", ERROR.ErrorCode.CALLBACK_FAIL, ERROR.ErrorMsg.CALLBACK_FAIL, null);
            return ret;
        }
        ret = new ResponseEntity("1", "E00000000", ErrorCode.getMsg("E00000000"), null);
        return ret;
    }

    /**
     * Overwrites repayment details on an existing order found by orderNo. Order number and
     * repayAmount are required; repay time, type and transaction number are copied as given,
     * including nulls.
     */
    @Override
    public ResponseEntity saveOrder(OrderRequest orderRequest) {
        ResponseEntity ret = null;
        if (orderRequest == null || orderRequest.getOrderNo() == null || orderRequest.getRepayAmount() == null) {
            ret = new ResponseEntity("0", ERROR.ErrorCode.PARAMS_ERROR, ERROR.ErrorMsg.PARAMS_ERROR, null);
            return ret;
        }

        WorkOrder workOrderFind = new WorkOrder();
        WorkOrder workOrder = null;
        workOrderFind.setOrderNo(orderRequest.getOrderNo());
        workOrder = workOrderDao.getOne(workOrderFind);
        if (workOrder == null) {
            ret = new ResponseEntity("0", ERROR.ErrorCode.NOT_FIND_DATA, ERROR.ErrorMsg.NOT_FIND_DATA, null);
            return ret;
        }
        // A missing fee counts as zero. Example: repayAmount 100.00 and fee 15.555 sum to 115.555,
        // stored as 115.56 after half-up rounding to two places; showOrder later moves the fee
        // back out for display.
        BigDecimal creditReportFee = null == orderRequest.getCreditReportFee() ? BigDecimal.ZERO : orderRequest.getCreditReportFee();
        workOrder.setRepayAmount(orderRequest.getRepayAmount().add(creditReportFee).setScale(2, BigDecimal.ROUND_HALF_UP));
        workOrder.setRepayTime(orderRequest.getRepayTime());
        workOrder.setRepayType(orderRequest.getRepayType());
        workOrder.setTransNo(orderRequest.getTransNo());
        workOrder.setUpdateTime(System.currentTimeMillis());
        // The updating user is recorded as 0; no session lookup is made in this method.
        workOrder.setUpdateUser(0L);
        workOrderDao.update(workOrder);
        ret = new ResponseEntity("1", "E00000000", ErrorCode.getMsg("E00000000"), null);
        return ret;
    }

    /**
     * Lists work orders inside a product scope, then moves credit-report fees out of qualifying
     * repay amounts. Unlike showRealOrder, the role and employee filters are not taken from the
     * session.
     */
    @Override
    public ResponseEntity showOrder(OrderRequest orderRequest) {
        ResponseEntity ret = null;

        // A blank setting falls back to the built-in id list. Arrays.asList returns a fixed-size
        // view, so any branch that removes an entry first copies it into an ArrayList, otherwise
        // remove would throw UnsupportedOperationException.
        String productIds = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG,
                "finance.qifa.productId");
        productIds = StringUtils.isBlank(productIds) ? "20,21,22,23,24" : productIds;
        String[] productIdArr = productIds.split(",");
        List<String> productIdList = Arrays.asList(productIdArr);

        //按渠道和借款类型确定产品范围
        if (StringUtils.isNotBlank(orderRequest.getMerchant())) {
            // Merchant "02" with the credit-card borrow type keeps only the 90-day credit-card
            // product, and with period cash only the cash-period product. Any other borrow type
            // keeps the configured list minus the credit-card product. A non-blank merchant other
            // than "02" leaves productIds on the request untouched.
            if (StringUtils.equals(orderRequest.getMerchant(), "02")) {
                if (StringUtils.equals(orderRequest.getBorrowType(), BorrowType.REPAYMENT_CREDIT_CARD.getIndex())) {
                    productIdList = new ArrayList<>();
                    productIdList.add(ProductCode.UNSECURED_90_DAYS_CREDIT_CARD.getIndex());
                } else if (StringUtils.equals(orderRequest.getBorrowType(), BorrowType.PERIOD_CASH.getIndex())) {
                    productIdList = new ArrayList<>();
                    productIdList.add(ProductCode.CASH_PERIOD.getIndex());
                } else {
                    // remove(Object) drops only the first equal entry, so a configured list that
                    // repeats the credit-card id keeps one copy.
                    productIdList = new ArrayList<>(productIdList);
                    if (productIdList.contains(ProductCode.UNSECURED_90_DAYS_CREDIT_CARD.getIndex())) {
                        productIdList.remove(ProductCode.UNSECURED_90_DAYS_CREDIT_CARD.getIndex());
                    }
                }
                orderRequest.setProductIds(productIdList);
            }
        }else {
            if (StringUtils.equals(orderRequest.getBorrowType(), BorrowType.REPAYMENT_CREDIT_CARD.getIndex())) {
                productIdList = new ArrayList<>();
                productIdList.add(ProductCode.UNSECURED_90_DAYS_CREDIT_CARD.getIndex());
            } else if (StringUtils.equals(orderRequest.getBorrowType(), BorrowType.PERIOD_CASH.getIndex())) {
                productIdList = new ArrayList<>();
                productIdList.add(ProductCode.CASH_PERIOD.getIndex());
            } else {
                // Without a merchant the fallback scope comes from every ProductCode value rather
                // than from the configured list, again without the credit-card product.
                productIdList = new ArrayList<>();
                for (ProductCode productCode : ProductCode.values()) {
                    productIdList.add(productCode.getIndex());
                }
                if (productIdList.contains(ProductCode.UNSECURED_90_DAYS_CREDIT_CARD.getIndex())) {
                    productIdList.remove(ProductCode.UNSECURED_90_DAYS_CREDIT_CARD.getIndex());
                }
            }

            orderRequest.setProductIds(productIdList);
        }
        //角色和员工ID写死
        orderRequest.setRoleId(new Long(13));
        orderRequest.setEmployeeUserId(new Long(52));

        List<WorkOrder> list = null;
        // Page sizes at or below Page.UNPAGE return the whole result without page data. Otherwise
        // row bounds from pageStart and pageSize are handed to SqlInterceptor just before
        // getWorkOrder, and a separate count query supplies the total for the page metadata.
        if (Page.UNPAGE  >= orderRequest.getPageSize()) {//不需要分页的处理
            list = workOrderDao.getWorkOrder(orderRequest);
            ret = new ResponseEntity("1", list);
        } else {
            //设置页面
            Page page = orderRequest.getPage();
            SqlInterceptor.setRowBounds(new RowBounds(orderRequest.getPageStart(), orderRequest.getPageSize()));
            list = workOrderDao.getWorkOrder(orderRequest);
            int count = workOrderDao.getWorkOrderCount(orderRequest);
            page.setRecordsTotal(count);
            ret = new ResponseEntity("1", list, page.getCurrentPage(), page.getPageCount(), page.getPageSize(), page.getRecordsTotal());
        }
        // 查询征信费支付状态
        if (null != list && list.size() > 0) {
            // Credit-report fee data is fetched once for the nids of all listed orders and
            // returned as a JSON object keyed by nid. getCreditReportStatus throws
            // RuntimeException on any call failure, which propagates out of this method.
            List<String> nids = new ArrayList<>();
            for (WorkOrder workOrder : list) {
                nids.add(workOrder.getNid());
            }
            ResponseEntity rt = this.getCreditReportStatus(nids);
            if ("1".equals(rt.getStatus()) && null != rt.getData()) {
                JSONObject json = (JSONObject)JSON.toJSON(rt.getData());
                for (WorkOrder workOrder : list) {
                    if (json.containsKey(workOrder.getNid())) {
                        JSONObject data = json.getJSONObject(workOrder.getNid());
                        // Adjusted only when the order is in status 0 and payStatus is "0" or "2".
                        // Example: repayAmount 115.56 and payAmount 15.555 give fee 15.56 and
                        // amount 100.00. A repayAmount of 10.00 is below the fee, so that order is
                        // left unchanged. Only the WorkOrder objects from the query are edited;
                        // nothing is written back through workOrderDao.
                        if ("0".equals(workOrder.getStatus().toString())
                                && ("0".equals(data.getString("payStatus")) || "2".equals(data.getString("payStatus")))) {
                            BigDecimal payAmount = data.getBigDecimal("payAmount").setScale(2, BigDecimal.ROUND_HALF_UP);
                            if (null != workOrder.getRepayAmount() && workOrder.getRepayAmount().compareTo(payAmount) >= 0) {
                                workOrder.setCreditReportFee(payAmount);
                                workOrder.setRepayAmount(workOrder.getRepayAmount().subtract(payAmount).setScale(2, BigDecimal.ROUND_HALF_UP));
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Posts the nid list as a JSON array to the credit-report-fee endpoint, with uid and pwkey
     * headers from system config. Returns status "0" without data for a null or empty list, an
     * empty body, a status other than "1", or missing or empty data. On success it returns status
     * "1" with the response's data object. Any exception while calling or parsing is logged and
     * rethrown wrapped in RuntimeException.
     */
    private ResponseEntity getCreditReportStatus(List<String> nids) {
        ResponseEntity ret = new ResponseEntity("0");
        if (log.isDebugEnabled()) {
            log.debug("enter method, nids:{}", nids);
        }
        if (null == nids || nids.size() < 1) {
            log.warn("nids is null, return null");
            return ret;
        }
        String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "galderel.system.hub.url");
        // The endpoint path is appended to the base URL read from system config.
        url  = url + "/api/1.0.0/outflow/selectCreditReportFeeInfoByNid";
        String uid = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.uid");
        String pasword = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.pwkey");
        Map<String, String> header = new HashMap<>();
        header.put("Content-uid", uid);
        header.put("Content-pwkey", pasword);
        if (log.isDebugEnabled()) {
            log.debug("request url:{}", url);
            log.debug("request params:{}", JSONArray.toJSONString(nids));
            // Only header names are logged, so the uid and pwkey values stay out of the debug
            // output.
            log.debug("request headers:{}", header.keySet());
        }

        String respStr = null;
        try {
            HttpClientUtils.setHeader(header);
            respStr = HttpClientUtils.doPost(url, JSONArray.toJSONString(nids));
            if (log.isDebugEnabled()) {
                log.debug("response:{}", respStr);
            }
            if (null != respStr && !respStr.isEmpty()) {
                JSONObject resp = JSON.parseObject(respStr);
                // All three conditions must hold before the data object is read, so a successful
                // result always carries a non-empty object.
                if ("1".equals(resp.getString("status"))
                        && null != resp.get("data")
                        && !resp.getJSONObject("data").isEmpty()) {
                    JSONObject data = resp.getJSONObject("data");
                    ret.setStatus("1");
                    ret.setData(data);
                }
            }
        } catch (Exception ex) {
            log.error("call hub api error, url:{}, params: {}", url);
            log.error("call hub api error", ex);
            throw new RuntimeException(ex);
        }
        if (log.isDebugEnabled()) {
            log.debug("exit method, return:{}", ret);
        }
        return ret;
    }

    /**
     * Assigns an order to an operator. It requires operatorId, orderNo and operatorName, and the
     * session user's role must be 13. Orders in status 1 or 2 are rejected with separate codes.
     * Any other status, including values above 2, is accepted and reset to 0 along with the new
     * operator.
     */
    @Override
    public ResponseEntity distributeOrder(OrderRequest orderRequest) {
        ResponseEntity ret = null;
        if (orderRequest == null || orderRequest.getOperatorId() == null
                || orderRequest.getOrderNo() == null || orderRequest.getOperatorName() == null) {
            ret = new ResponseEntity("0", ERROR.ErrorCode.PARAMS_ERROR, ERROR.ErrorMsg.PARAMS_ERROR, null);
            return ret;
        }
        if (SessionUtils.getUser().getRoleId().longValue() != 13l) {
            ret = new ResponseEntity("0", ERROR.ErrorCode.ROLE_NO_QUALIFICATION, ERROR.ErrorMsg.ROLE_NO_QUALIFICATION, null);
            return ret;
        }
        WorkOrder workOrderFind = new WorkOrder();
        WorkOrder workOrder = null;
        workOrderFind.setOrderNo(orderRequest.getOrderNo());
        workOrder = workOrderDao.getOne(workOrderFind);
        if (workOrder == null) {
            ret = new ResponseEntity("0", ERROR.ErrorCode.NOT_FIND_DATA, ERROR.ErrorMsg.NOT_FIND_DATA, null);
            return ret;
        }
        if (workOrder == null) {
            ret = new ResponseEntity("0", ERROR.ErrorCode.NOT_FIND_DATA, ERROR.ErrorMsg.NOT_FIND_DATA, null);
            return ret;
        }
        if (workOrder.getStatus().equals(1)) {
            ret = new ResponseEntity("0", ERROR.ErrorCode.ORDER_HAVE_DONE, ERROR.ErrorMsg.ORDER_HAVE_DONE, null);
            return ret;
        }
        if (workOrder.getStatus().equals(2)) {
            ret = new ResponseEntity("0", ERROR.ErrorCode.ORDER_HAVE_TRANSFER, ERROR.ErrorMsg.ORDER_HAVE_TRANSFER, null);
            return ret;
        }
        workOrder.setOperatorId(orderRequest.getOperatorId());
        workOrder.setOperatorName(orderRequest.getOperatorName());
        // Reassignment always returns the order to status 0, the same state dealOrder accepts.
        workOrder.setStatus(0);
        workOrderDao.update(workOrder);
        ret = new ResponseEntity("1", "E00000000", ErrorCode.getMsg("E00000000"), null);
        return ret;
    }

    /**
     * Retries an order in status 4: the lookup filters on orderNo and status 4 together, so an
     * order in any other state yields NOT_FIND_DATA. TransOrder.transOrder is applied again. Only
     * if the status is then 1 is the order stored and success returned; otherwise nothing is
     * written and RESEND_FAIL is returned.
     */
    @Override
    public ResponseEntity resendOrder(OrderRequest orderRequest) {
        ResponseEntity ret = null;
        if (orderRequest == null || orderRequest.getOrderNo() == null) {
            ret = new ResponseEntity("0", ERROR.ErrorCode.PARAMS_ERROR, ERROR.ErrorMsg.PARAMS_ERROR, null);
            return ret;
        }
        WorkOrder workOrderFind = new WorkOrder();
        WorkOrder workOrder = null;
        workOrderFind.setOrderNo(orderRequest.getOrderNo());
        workOrderFind.setStatus(4);
        workOrder = workOrderDao.getOne(workOrderFind);
        if (workOrder == null) {
            ret = new ResponseEntity("0", ERROR.ErrorCode.NOT_FIND_DATA, ERROR.ErrorMsg.NOT_FIND_DATA, null);
            return ret;
        }
        TransOrder.transOrder(workOrder);
        if (workOrder.getStatus().equals(1)) {
            workOrderDao.update(workOrder);
            ret = new ResponseEntity("1", "E00000000", ErrorCode.getMsg("E00000000"), null);
            return ret;
        }
        ret = new ResponseEntity("0", ERROR.ErrorCode.RESEND_FAIL, ERROR.ErrorMsg.RESEND_FAIL, null);
        return ret;
    }

    /**
     * Stores an order built by the caller, forcing status 0 before the insert. An insert count of
     * 0 returns failure code E00090000. As in generateOrder, a repayment account is added for
     * repay type 0 with an account present, but userId is not part of the condition and is copied
     * as given.
     */
    @Override
    public ResponseEntity receiveOrder(WorkOrder workOrderRequest) {
        ResponseEntity ret = null;
        //初始化状态
        workOrderRequest.setStatus(0);

        //接收工单
        int rs = workOrderDao.insert(workOrderRequest);
        if (rs == 0) {
            ret = new ResponseEntity("0", "E00090000", ErrorCode.getMsg("E00090000"), null);
            return ret;
        }
        //插入还款方式中支付宝账号
        if (null != workOrderRequest.getRepayType()
                && workOrderRequest.getRepayType().intValue() == 0
                && workOrderRequest.getAlipayAccount() != null) {
            AlipayAccount alipayAccountFind = new AlipayAccount();
            alipayAccountFind.setUserId(workOrderRequest.getUserId());
            alipayAccountFind.setAlipayAccount(workOrderRequest.getAlipayAccount());
            if (alipayAccountDao.getLastOne(alipayAccountFind) == null) {
                alipayAccountDao.insert(alipayAccountFind);
            }
        }
        ret = new ResponseEntity("1", "E00000000", ErrorCode.getMsg("E00000000"), null);
        return ret;
    }

    /**
     * Uses the same product scoping and paging as showOrder. Role and employee come from the
     * session user, and the queries go to getRealWorkOrder and getRealWorkOrderCount. No fee
     * adjustment is made, so repay amounts are returned as stored.
     */
    @Override
    public ResponseEntity showRealOrder(OrderRequest orderRequest) {
        ResponseEntity ret = null;

        String productIds = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG,
                "finance.qifa.productId");
        productIds = StringUtils.isBlank(productIds) ? "20,21,22,23,24" : productIds;
        String[] productIdArr = productIds.split(",");
        List<String> productIdList = Arrays.asList(productIdArr);

        //按渠道和借款类型确定产品范围
        if (StringUtils.isNotBlank(orderRequest.getMerchant())) {
            if (StringUtils.equals(orderRequest.getMerchant(), "02")) {
                if (StringUtils.equals(orderRequest.getBorrowType(), BorrowType.REPAYMENT_CREDIT_CARD.getIndex())) {
                    productIdList = new ArrayList<>();
                    productIdList.add(ProductCode.UNSECURED_90_DAYS_CREDIT_CARD.getIndex());
                } else if (StringUtils.equals(orderRequest.getBorrowType(), BorrowType.PERIOD_CASH.getIndex())) {
                    productIdList = new ArrayList<>();
                    productIdList.add(ProductCode.CASH_PERIOD.getIndex());
                } else {
                    productIdList = new ArrayList<>(productIdList);
                    if (productIdList.contains(ProductCode.UNSECURED_90_DAYS_CREDIT_CARD.getIndex())) {
                        productIdList.remove(ProductCode.UNSECURED_90_DAYS_CREDIT_CARD.getIndex());
                    }
                }
                orderRequest.setProductIds(productIdList);
            }
        }else {
            if (StringUtils.equals(orderRequest.getBorrowType(), BorrowType.REPAYMENT_CREDIT_CARD.getIndex())) {
                productIdList = new ArrayList<>();
                productIdList.add(ProductCode.UNSECURED_90_DAYS_CREDIT_CARD.getIndex());
            } else if (StringUtils.equals(orderRequest.getBorrowType(), BorrowType.PERIOD_CASH.getIndex())) {
                productIdList = new ArrayList<>();
                productIdList.add(ProductCode.CASH_PERIOD.getIndex());
            } else {
                productIdList = new ArrayList<>();
                for (ProductCode productCode : ProductCode.values()) {
                    productIdList.add(productCode.getIndex());
                }
                if (productIdList.contains(ProductCode.UNSECURED_90_DAYS_CREDIT_CARD.getIndex())) {
                    productIdList.remove(ProductCode.UNSECURED_90_DAYS_CREDIT_CARD.getIndex());
                }
            }

            orderRequest.setProductIds(productIdList);
        }
        // These session values replace whatever role and employee the request carried.
        orderRequest.setRoleId(SessionUtils.getUser().getRoleId());
        orderRequest.setEmployeeUserId(SessionUtils.getUser().getUserId());

        List<WorkOrder> list = null;
        if (Page.UNPAGE >= orderRequest.getPageSize()) {//不需要分页的处理
            list = workOrderDao.getRealWorkOrder(orderRequest);
            ret = new ResponseEntity("1", list);
        } else {
            //设置页面
            Page page = orderRequest.getPage();
            SqlInterceptor.setRowBounds(new RowBounds(orderRequest.getPageStart(), orderRequest.getPageSize()));
            list = workOrderDao.getRealWorkOrder(orderRequest);
            int count = workOrderDao.getRealWorkOrderCount(orderRequest);
            page.setRecordsTotal(count);
            ret = new ResponseEntity("1", list, page.getCurrentPage(), page.getPageCount(), page.getPageSize(), page.getRecordsTotal());
        }
        return ret;
    }

    /**
     * Checks whether a transaction number is already used by any work order. A blank number
     * returns "0" with a generic system-error message, an existing match returns "0", and
     * otherwise the result is "1".
     */
    @Override
    public ResponseEntity judgeExistsTransNo(OrderRequest orderRequest) {
        if (StringUtils.isBlank(orderRequest.getTransNo())) {
            return new ResponseEntity("0", "系统错误");
        }
        WorkOrder workOrderFind = new WorkOrder();
        workOrderFind.setTransNo(orderRequest.getTransNo());
        WorkOrder workOrder = workOrderDao.getLastOne(workOrderFind);
        if (workOrder != null) {
            return new ResponseEntity("0", "订单号已存在");
        }
        return new ResponseEntity("1");
    }

    /**
     * Returns "0" when the nid has an order of business type 279 still in status 0; orders in
     * status 1 do not count here, unlike in generateOrder's duplicate check.
     */
    @Override
    public ResponseEntity judgeUnDealWorkOrder(OrderRequest orderRequest) {
        if (StringUtils.isBlank(orderRequest.getNid())) {
            return new ResponseEntity("0", "系统错误");
        }

        WorkOrder workOrderFind = new WorkOrder();
        workOrderFind.setNid(orderRequest.getNid());
        workOrderFind.setBusiType(279l);
        workOrderFind.setStatus(0);
        WorkOrder workOrder = workOrderDao.getLastOne(workOrderFind);
        if (workOrder != null) {
            return new ResponseEntity("0", "存在未处理销账工单");
        }
        return new ResponseEntity("1");
    }

    /**
     * Returns every order of business type 279 for the nid, in any status, with status "1"; a
     * blank nid gives "0" with a parameter-error message and no data.
     */
    @Override
    public ResponseEntity getRepayWorkOrderResults(OrderRequest orderRequest) {
        if (StringUtils.isBlank(orderRequest.getNid())) {
            return new ResponseEntity("0",null,"参数错误",null);
        }
        WorkOrder workOrderFind = new WorkOrder();
        workOrderFind.setNid(orderRequest.getNid());
        workOrderFind.setBusiType(279l);
        List<WorkOrder> workOrders = workOrderDao.get(workOrderFind);
        return new ResponseEntity("1",workOrders);
    }

}
