package com.galderel.finance.service.impl;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.data;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.resetData;
import static com.galderel.finance.batch.BatchContext.saveData;
import static com.galderel.finance.batch.BatchContext.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galderel.finance.common.enums.BorrowType;
import com.galderel.finance.dto.request.OrderRequest;
import com.galderel.finance.entity.WorkOrder;
import com.galderel.finance.service.OrderService;
import com.galderel.framework.dto.ResponseEntity;
import com.galderel.standin.StandInRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;

public class OrderServiceImplTest extends BatchContext {

    private static OrderService service() {
        return (OrderService) bean("orderServiceImpl");
    }

    /** A work order row; the columns TransOrder needs are filled, cols sets name/value pairs. */
    private static void order(String orderNo, Object... cols) {
        // A LinkedHashMap keeps the column list and the values in the same order. Putting an
        // existing key again, such as status or department_id, replaces the default in place
        // instead of adding a column.
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("order_no", orderNo);
        v.put("order_time", 1000L);
        v.put("order_type", 1);
        v.put("employee_user_id", 7L);
        v.put("employee_username", "emp");
        v.put("busi_type", 9100L);
        v.put("department_id", 3);
        // cols is read in pairs: an odd count throws ArrayIndexOutOfBoundsException, and a name
        // that is not a String throws ClassCastException.
        for (int i = 0; i < cols.length; i += 2) {
            v.put((String) cols[i], cols[i + 1]);
        }
        // Column names are joined into the SQL and the values are bound. For example, order("X",
        // "status", 1) gives eight columns and eight placeholders.
        jdbc().update("INSERT INTO galderel_work_order (" + String.join(", ", v.keySet()) + ") VALUES ("
                + String.join(", ", Collections.nCopies(v.size(), "?")) + ")", v.values().toArray());
    }

    private static Map<String, Object> row(String orderNo) {
        return jdbc().queryForMap("SELECT * FROM galderel_work_order WHERE order_no = ?", orderNo);
    }

    private static OrderRequest req(String orderNo) {
        OrderRequest r = new OrderRequest();
        r.setOrderNo(orderNo);
        return r;
    }

    /**
     * compareTo makes 100 equal 100.00. The cast throws if the column value is not a BigDecimal.
     */
    private static void assertAmount(String expected, Object actual) {
        assertEquals(0, new BigDecimal(expected).compareTo((BigDecimal) actual));
    }

    /**
     * Only status "0" and the code are checked, not the message.
     */
    private static void assertFails(String code, ResponseEntity rs) {
        assertEquals("0", rs.getStatus());
        assertEquals(code, rs.getCode());
    }

    private static void setData(String section, String key, Object value) throws Exception {
        JSONObject d = data();
        // The section must already exist in the data file; otherwise getJSONObject gives null and
        // the put throws NullPointerException.
        d.getJSONObject(section).put(key, value);
        saveData(d);
    }

    /**
     * Saves the current session properties, sets the given user and role for one call, and
     * restores them in finally even when the call throws, so a role does not carry into later
     * tests.
     */
    private static <T> T as(String userId, String roleId, Callable<T> call) throws Exception {
        String u = System.getProperty("session.userId");
        String r = System.getProperty("session.roleId");
        System.setProperty("session.userId", userId);
        System.setProperty("session.roleId", roleId);
        try {
            return call.call();
        } finally {
            restore("session.userId", u);
            restore("session.roleId", r);
        }
    }

    private static void restore(String key, String value) {
        // A property that was absent before is cleared, because System.setProperty rejects a null
        // value.
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    private static List<String> orderNos(ResponseEntity rs) {
        List<String> nos = new ArrayList<>();
        // Assumes the response data is a list of WorkOrder; the casts throw otherwise.
        for (Object o : (List<?>) rs.getData()) {
            nos.add(((WorkOrder) o).getOrderNo());
        }
        return nos;
    }

    @Test
    public void generateOrderLooksUpTheUserTransfersTheOrderAndKeepsItsAlipayAccount() throws Exception {
        standIn().clearRequests();
        OrderRequest r = new OrderRequest();
        r.setBusiType(9101L);
        r.setContent("用户申请销账");
        r.setOrderType(1);
        r.setPhone("13800000002");
        r.setRepeatStatus(0);
        r.setNid("WO12-G1");
        r.setRepayType(0);
        r.setAlipayAccount("wo12-g1@alipay");
        r.setRepayAmount(new BigDecimal("12.50"));

        assertEquals("1", service().generateOrder(r).getStatus());

        Map<String, Object> row = jdbc().queryForMap("SELECT * FROM galderel_work_order WHERE busi_type = 9101 AND phone = '13800000002'");
        assertEquals("李四", row.get("name"));
        assertEquals(10002L, row.get("user_id"));
        assertEquals(1, row.get("status"));
        assertEquals("其他问题", row.get("busi_name"));
        assertEquals(3, row.get("department_id"));
        assertEquals(1L, row.get("employee_user_id"));
        assertEquals("admin", row.get("employee_username"));
        assertEquals("WO12-G1", row.get("nid"));
        assertAmount("12.50", row.get("repay_amount"));
        String orderNo = (String) row.get("order_no");
        // The generated order number has the workOrder prefix, and the transfer call carries the
        // same number.
        assertTrue(orderNo.startsWith("workOrder"));
        assertEquals("13800000002", requestsTo("/cust/api/1.0.0/internal/userInfo").get(0).getParam("phone"));
        assertEquals("9101", requestsTo("/custservice/api/1.0.0/question/type").get(0).getParam("typeId"));
        StandInRequest trans = requestsTo("/custservice/api/1.0.0/workOrder/trans").get(0);
        assertEquals(orderNo, trans.getParam("orderNo"));
        assertEquals("10002", trans.getParam("userId"));
        assertEquals("其他问题", trans.getParam("busiName"));

        // the same business of the same phone while the first is open is refused, unless sent again on purpose
        assertFails("E050100053", service().generateOrder(r));
        // With repeatStatus 1 a second order is stored, yet the account string is still saved only
        // once for user 10002.
        r.setRepeatStatus(1);
        assertEquals("1", service().generateOrder(r).getStatus());
        assertEquals(2, (int) jdbc().queryForObject("SELECT COUNT(*) FROM galderel_work_order WHERE busi_type = 9101", Integer.class));
        assertEquals(1, (int) jdbc().queryForObject(
                "SELECT COUNT(*) FROM galderel_alipay_account WHERE user_id = 10002 AND alipay_account = 'wo12-g1@alipay'", Integer.class));
    }

    @Test
    public void generateOrderRulesAndTheTransferOutcomes() throws Exception {
        OrderRequest r = new OrderRequest();
        r.setBusiType(9102L);
        r.setOrderType(2);
        assertFails("E050100055", service().generateOrder(r));  // no content
        r.setContent("c");
        r.setOrderType(1);
        assertFails("E050100055", service().generateOrder(r));  // order type 1 needs a phone

        try {
            standIn().clearRequests();
            setData("questionTypes", "9102", JSON.parseObject("{\"name\":\"本系统处理\",\"dealSystem\":\"2\"}"));
            r.setOrderType(2);
            r.setPhone("13900001202");
            assertEquals("1", service().generateOrder(r).getStatus());
            assertEquals(0, jdbc().queryForObject("SELECT status FROM galderel_work_order WHERE phone = '13900001202'", Integer.class).intValue());
            assertTrue(requestsTo("/custservice/api/1.0.0/workOrder/trans").isEmpty());

            JSONObject d = data();
            d.getJSONArray("failPaths").add("/collection/api/1.0.0/workOrder/trans");
            saveData(d);
            // 279 sends the transfer to the collection path that was just made to fail;
            // generateOrder still answers "1".
            r.setBusiType(279L);
            r.setPhone("13900001203");
            assertEquals("1", service().generateOrder(r).getStatus());
            assertEquals(4, jdbc().queryForObject("SELECT status FROM galderel_work_order WHERE phone = '13900001203'", Integer.class).intValue());
        } finally {
            resetData();
        }
    }

    @Test
    public void dealOrderStoresTheResultAndCallsBack() throws Exception {
        order("WO12-D1", "status", 1, "nid", "WO12-D1");
        order("WO12-D2", "status", 0);
        order("WO12-D3", "status", 2);
        order("WO12-D4", "status", 0, "department_id", 2);
        standIn().clearRequests();
        OrderRequest r = req("WO12-D1");
        r.setStatus(3);
        r.setTreatmentResult("已销账");

        assertEquals("1", service().dealOrder(r).getStatus());

        Map<String, Object> row = row("WO12-D1");
        assertEquals(3, row.get("status"));
        assertEquals("已销账", row.get("treatment_result"));
        assertNotNull(row.get("end_time"));
        StandInRequest callback = requestsTo("/collection/api/1.0.0/workOrder/callback").get(0);
        assertEquals("WO12-D1", callback.getParam("orderNo"));
        assertEquals("3", callback.getParam("status"));
        assertEquals("已销账", callback.getParam("treatmentResult"));

        assertFails("E050100056", service().dealOrder(r));            // no longer open
        r.setOrderNo("WO12-D3");
        assertFails("E050100056", service().dealOrder(r));            // handed to another system
        r.setOrderNo("WO12-NONE");
        assertFails("E050100016", service().dealOrder(r));
        r.setOrderNo(null);
        assertFails("E050100055", service().dealOrder(r));

        // department 2 gets no callback
        standIn().clearRequests();
        r.setOrderNo("WO12-D4");
        assertEquals("1", service().dealOrder(r).getStatus());
        assertEquals(0, standIn().getRequests().size());

        try {
            // A callback answer of "0" makes dealOrder fail with E050100054, yet the row is
            // expected to be at status 3 afterwards.
            setData("workOrderCallback", "WO12-D2", "0");
            r.setOrderNo("WO12-D2");
            assertFails("E050100054", service().dealOrder(r));
            assertEquals(3, row("WO12-D2").get("status"));
        } finally {
            resetData();
        }
    }

    @Test
    public void distributeOrderIsForRole13AndOnlyForOrdersStillHere() throws Exception {
        order("WO12-X1", "status", 4);
        order("WO12-X2", "status", 1);
        order("WO12-X3", "status", 2);
        OrderRequest r = req("WO12-X1");
        r.setOperatorId(9050L);
        r.setOperatorName("客服甲");

        // The lambdas capture r, and the test changes r between calls, so each as() call uses the
        // current order number and operator.
        assertFails("E050100058", as("1", "1", () -> service().distributeOrder(r)));
        assertNull(row("WO12-X1").get("operator_id"));

        assertEquals("1", as("2", "13", () -> service().distributeOrder(r)).getStatus());
        Map<String, Object> row = row("WO12-X1");
        assertEquals(9050L, row.get("operator_id"));
        assertEquals("客服甲", row.get("operator_name"));
        assertEquals(0, row.get("status"));

        r.setOrderNo("WO12-X2");
        assertFails("E050100085", as("2", "13", () -> service().distributeOrder(r)));
        r.setOrderNo("WO12-X3");
        assertFails("E050100086", as("2", "13", () -> service().distributeOrder(r)));
        r.setOrderNo("WO12-NONE");
        assertFails("E050100016", as("2", "13", () -> service().distributeOrder(r)));
        r.setOperatorName(null);
        assertFails("E050100055", as("2", "13", () -> service().distributeOrder(r)));
    }

    @Test
    public void resendOrderTransfersFailedOrdersAgain() throws Exception {
        order("WO12-R1", "status", 4);
        order("WO12-R2", "status", 4);
        order("WO12-R3", "status", 1);
        standIn().clearRequests();

        assertEquals("1", service().resendOrder(req("WO12-R1")).getStatus());
        assertEquals(1, row("WO12-R1").get("status"));
        assertEquals("其他问题", row("WO12-R1").get("busi_name"));
        assertEquals("WO12-R1", requestsTo("/custservice/api/1.0.0/workOrder/trans").get(0).getParam("orderNo"));

        assertFails("E050100016", service().resendOrder(req("WO12-R3")));  // only failed orders
        try {
            setData("workOrderTrans", "WO12-R2", "0");
            assertFails("E050100051", service().resendOrder(req("WO12-R2")));
            assertEquals(4, row("WO12-R2").get("status"));
        } finally {
            resetData();
        }
    }

    @Test
    public void saveOrderAddsTheCreditReportFeeToTheRepayAmount() throws Exception {
        order("WO12-S1", "status", 0, "repay_amount", new BigDecimal("1.00"));
        OrderRequest r = req("WO12-S1");
        r.setRepayAmount(new BigDecimal("100.004"));
        r.setCreditReportFee(new BigDecimal("30"));
        r.setRepayTime(1700000000000L);
        r.setRepayType(1);
        r.setTransNo("WO12-T-S1");

        assertEquals("1", service().saveOrder(r).getStatus());

        Map<String, Object> row = row("WO12-S1");
        assertAmount("130.00", row.get("repay_amount"));
        assertEquals(1700000000000L, row.get("repay_time"));
        assertEquals(1, row.get("repay_type"));
        assertEquals("WO12-T-S1", row.get("trans_no"));
        // No as() wraps this call, and update_user is expected to be 0.
        assertEquals(0L, row.get("update_user"));
        r.setCreditReportFee(null);
        service().saveOrder(r);
        assertAmount("100.00", row("WO12-S1").get("repay_amount"));

        r.setOrderNo("WO12-NONE");
        assertFails("E050100016", service().saveOrder(r));
        assertFails("E050100055", service().saveOrder(req(null)));
    }

    @Test
    public void receiveOrderStoresTheOrderOpenAndItsAlipayAccountOnce() {
        for (String no : new String[] {"WO12-V1", "WO12-V2"}) {
            WorkOrder w = new WorkOrder();
            w.setOrderNo(no);
            w.setStatus(3);
            w.setUserId(10012L);
            w.setRepayType(0);
            w.setAlipayAccount("wo12-v@alipay");
            assertEquals("1", service().receiveOrder(w).getStatus());
            assertEquals(0, row(no).get("status"));
        }
        assertEquals(1, (int) jdbc().queryForObject(
                "SELECT COUNT(*) FROM galderel_alipay_account WHERE user_id = 10012 AND alipay_account = 'wo12-v@alipay'", Integer.class));
    }

    @Test
    public void showRealOrderPagesTheOperatorsOrdersOfTheProductScope() throws Exception {
        // These borrows carry only nid and product_id; the orders refer to them by nid, and each
        // listing's product scope is expected to follow these ids.
        jdbc().update("INSERT INTO galderel_borrow (nid, product_id) VALUES ('WO12-B20', 20), ('WO12-B27', 27), ('WO12-B26', 26)");
        Object[][] orders = {{"WO12-L1", "WO12-B20", 9001L}, {"WO12-L2", "WO12-B20", 9001L}, {"WO12-L3", "WO12-B20", 9001L},
            {"WO12-L4", "WO12-B27", 9001L}, {"WO12-L5", "WO12-B26", 9001L}, {"WO12-L6", "WO12-B20", 9002L}};
        for (Object[] o : orders) {
            order((String) o[0], "status", 0, "busi_type", 9108L, "nid", o[1], "operator_id", o[2]);
        }
        OrderRequest r = new OrderRequest();
        r.setPageSize(2);
        r.setCurrentPage(2);

        // newest first; every product but the credit-card one, only the orders given to this operator
        ResponseEntity rs = as("9001", "1", () -> service().showRealOrder(r));
        assertEquals(Arrays.asList("WO12-L2", "WO12-L1"), orderNos(rs));
        assertEquals(4, rs.getRecordsTotal());
        assertEquals(2, rs.getPageCount());
        assertEquals(2, rs.getCurrentPage());

        OrderRequest card = new OrderRequest();
        card.setBorrowType(BorrowType.REPAYMENT_CREDIT_CARD.getIndex());
        assertEquals(Arrays.asList("WO12-L5"), orderNos(as("9001", "1", () -> service().showRealOrder(card))));

        // channel 02: the products of finance.qifa.productId (20-24)
        OrderRequest channel = new OrderRequest();
        channel.setMerchant("02");
        assertEquals(Arrays.asList("WO12-L3", "WO12-L2", "WO12-L1"), orderNos(as("9001", "1", () -> service().showRealOrder(channel))));

        // role 13 sees the orders of every operator
        OrderRequest all = new OrderRequest();
        all.setBusiType(9108L);
        assertEquals(Arrays.asList("WO12-L6", "WO12-L4", "WO12-L3", "WO12-L2", "WO12-L1"),
                orderNos(as("9001", "13", () -> service().showRealOrder(all))));
    }

    @Test
    public void showOrderListsEveryOrderAndTakesAnUnpaidCreditReportFeeOffTheRepayAmount() throws Exception {
        jdbc().update("INSERT INTO galderel_borrow (nid, product_id) VALUES ('WO12-C1', 20), ('WO12-C2', 20), ('WO12-C3', 20)");
        order("WO12-K1", "status", 0, "busi_type", 9109L, "nid", "WO12-C1", "operator_id", 9003L, "repay_amount", new BigDecimal("100"));
        order("WO12-K2", "status", 1, "busi_type", 9109L, "nid", "WO12-C2", "repay_amount", new BigDecimal("100"));
        order("WO12-K3", "status", 0, "busi_type", 9109L, "nid", "WO12-C3", "repay_amount", new BigDecimal("100"));
        try {
            setData("creditReportFees", "WO12-C1", JSON.parseObject("{\"payStatus\":\"0\",\"payAmount\":\"30.004\"}"));
            setData("creditReportFees", "WO12-C2", JSON.parseObject("{\"payStatus\":\"0\",\"payAmount\":\"30\"}"));
            setData("creditReportFees", "WO12-C3", JSON.parseObject("{\"payStatus\":\"1\",\"payAmount\":\"30\"}"));
            standIn().clearRequests();
            OrderRequest r = new OrderRequest();
            r.setBusiType(9109L);
            r.setPageSize(10);

            ResponseEntity rs = service().showOrder(r);

            assertEquals(3, rs.getRecordsTotal());
            List<?> list = (List<?>) rs.getData();
            WorkOrder k3 = (WorkOrder) list.get(0), k2 = (WorkOrder) list.get(1), k1 = (WorkOrder) list.get(2);
            assertAmount("70.00", k1.getRepayAmount());
            assertAmount("30.00", k1.getCreditReportFee());
            assertAmount("100", k2.getRepayAmount());
            assertAmount("100", k3.getRepayAmount());
            assertNull(k3.getCreditReportFee());
            assertAmount("100", row("WO12-K1").get("repay_amount"));
            // One hub call fetches the fees. Its JSON body lists the nids in the listing's order,
            // K3 first, and it is sent with uid finance-batch.
            StandInRequest hub = requestsTo("/hub/api/1.0.0/outflow/selectCreditReportFeeInfoByNid").get(0);
            assertEquals(Arrays.asList("WO12-C3", "WO12-C2", "WO12-C1"), JSONArray.parseArray(hub.getBodyText(), String.class));
            assertEquals("finance-batch", hub.getUid());
        } finally {
            resetData();
        }
    }

    @Test
    public void repayOrderQueries() {
        order("WO12-Q1", "status", 0, "busi_type", 279L, "nid", "WO12-Q", "trans_no", "WO12-T-Q1");
        order("WO12-Q2", "status", 3, "busi_type", 279L, "nid", "WO12-Q");
        order("WO12-Q3", "status", 0, "busi_type", 9110L, "nid", "WO12-Q");
        OrderRequest r = new OrderRequest();

        assertEquals("系统错误", service().judgeExistsTransNo(r).getMsg());
        r.setTransNo("WO12-T-Q1");
        assertEquals("订单号已存在", service().judgeExistsTransNo(r).getMsg());
        r.setTransNo("WO12-T-NONE");
        assertEquals("1", service().judgeExistsTransNo(r).getStatus());

        assertEquals("系统错误", service().judgeUnDealWorkOrder(r).getMsg());
        r.setNid("WO12-Q");
        assertEquals("存在未处理销账工单", service().judgeUnDealWorkOrder(r).getMsg());
        jdbc().update("UPDATE galderel_work_order SET status = 3 WHERE order_no = 'WO12-Q1'");
        assertEquals("1", service().judgeUnDealWorkOrder(r).getStatus());

        // The repay results list the nid's type-279 orders, open or closed, and a request without
        // a nid is answered with status 0.
        ResponseEntity rs = service().getRepayWorkOrderResults(r);
        assertEquals(Arrays.asList("WO12-Q1", "WO12-Q2"), orderNos(rs));
        assertEquals("0", service().getRepayWorkOrderResults(new OrderRequest()).getStatus());
    }
}
