/*
 * Runs each repayment-related batch job through runJob against seeded tables. Each test checks
 * both the rows the job changes and the outgoing requests recorded by standIn(). The recorded
 * requests are cleared just before each run whose requests a test inspects, and requestsTo returns
 * those recorded for one path. Settings changed through setConfig or saveData are put back in a
 * finally block, so later tests see the defaults. Every job run is expected to return null.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.data;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.resetData;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.BatchContext.saveData;
import static com.galderel.finance.batch.BatchContext.setConfig;
import static com.galderel.finance.batch.BatchContext.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.finance.batch.job.task.account.ClearCollectionBillsJob;
import com.galderel.finance.batch.job.task.account.CloseFkJob;
import com.galderel.finance.batch.job.task.account.PushKongzhongRepayNotifyJob;
import com.galderel.finance.batch.job.task.account.QueryAccountOpenFailJob;
import com.galderel.finance.batch.job.task.account.QueryAccountOpenIngJob;
import com.galderel.finance.batch.job.task.account.QueryDsOrderStatusJob;
import com.galderel.finance.batch.job.task.account.SetFkAmountJob;
import com.galderel.standin.StandInRequest;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/** The repayment-record jobs, each run as the scheduler runs it. */
public class UserRepayRecordServiceImplTest extends BatchContext {

    /**
     * Config table names handed to setConfig: the system table holds notRefuse.productIds, and the
     * third-service table holds the setfkamount flag.
     */
    private static final String SYS = "galderel_system_cfg";
    private static final String THIRD = "galderel_third_service_cfg";
    /**
     * One minute in milliseconds, used to backdate add_time.
     */
    private static final long MIN = 60000L;

    /**
     * Seeds one repay record with just the columns the status-query test varies.
     */
    private static void repayRecord(String nid, String transNo, String channel, int status, long addTime) {
        jdbc().update("INSERT INTO galderel_user_repay_record (nid, trans_no, repay_channel, status, add_time) VALUES (?, ?, ?, ?, ?)",
                nid, transNo, channel, status, addTime);
    }

    @Test
    public void queryDsOrderStatusQueriesBillsProcessingPastTheMinutesAtTheirChannelUrl() throws Exception {
        long now = System.currentTimeMillis();
        // Two records are 20 minutes old with status 0 at the two channels that have query paths,
        // and both are expected to be queried. The 10-minute record, the status 1 record and the
        // one at a channel with no url are not queried, so the cutoff lies between 10 and 20
        // minutes.
        repayRecord("DS-1", "DS-BAOFOO", "BAOFOO000002", 0, now - 20 * MIN);
        repayRecord("DS-2", "DS-SWIFT", "SWIFTPASS000002", 0, now - 20 * MIN);
        repayRecord("DS-3", "DS-RECENT", "BAOFOO000002", 0, now - 10 * MIN);
        repayRecord("DS-4", "DS-DONE", "BAOFOO000002", 1, now - 20 * MIN);
        // a channel that has no query url
        repayRecord("DS-5", "DS-NOURL", "ALIPAY000001", 0, now - 20 * MIN);
        standIn().clearRequests();

        assertNull(runJob(QueryDsOrderStatusJob.class));

        // Keyed by billNo in a TreeMap so the check holds whatever order the job sends in;
        // requests to other paths are ignored.
        Map<String, StandInRequest> byBill = new TreeMap<>();
        for (StandInRequest r : standIn().getRequests()) {
            if (r.getPath().startsWith("/pay/api/1.0.0/ds/orderquery/")) {
                byBill.put(r.getParam("billNo"), r);
            }
        }
        assertEquals(Arrays.asList("DS-BAOFOO", "DS-SWIFT"), new ArrayList<>(byBill.keySet()));
        StandInRequest baofoo = byBill.get("DS-BAOFOO");
        assertEquals("/pay/api/1.0.0/ds/orderquery/baofoo", baofoo.getPath());
        assertEquals("finance-batch", baofoo.getUid());
        assertEquals("1", baofoo.getParam("sendMq"));
        // Only the second channel's query carries payType and mainPaymentType.
        assertNull(baofoo.getParam("payType"));
        StandInRequest swift = byBill.get("DS-SWIFT");
        assertEquals("/pay/api/1.0.0/ds/orderquery/swiftpass", swift.getPath());
        assertEquals("2", swift.getParam("payType"));
        assertEquals("3", swift.getParam("mainPaymentType"));
    }

    @Test
    public void clearCollectionBillsPostsTheClearedLoansTheCollectionSystemStillHolds() throws Exception {
        // CC-CLEARED and CC-NOTLISTED share account_status 3, while CC-OPEN has 1; CC-CLEARED's
        // delinquent_days of 4 is echoed in the post.
        jdbc().update("INSERT INTO galderel_account_info (nid, account_status, delinquent_days) VALUES "
                + "('CC-CLEARED', '3', 4), ('CC-OPEN', '1', 0), ('CC-NOTLISTED', '3', 0)");
        jdbc().update("INSERT INTO galderel_user_repay_record (nid, account_id, user_id, trans_no, repay_channel, amount, status, is_clear, repay_date) VALUES "
                + "('CC-CLEARED', 71, 7001, 'CC-T1', 'BAOFOO000002', 120.50, 1, 1, '2024-03-05'), "
                + "('CC-CLEARED', 71, 7001, 'CC-T2', 'BAOFOO000002', 9, 2, 0, '2024-03-05'), "
                + "('CC-OPEN', 72, 7002, 'CC-T3', 'BAOFOO000002', 10, 1, 0, '2024-03-05'), "
                + "('CC-NOTLISTED', 73, 7003, 'CC-T4', 'BAOFOO000002', 10, 1, 1, '2024-03-05')");
        JSONObject data = data();
        // Only CC-CLEARED is in this list, has account_status 3 and gets posted. CC-NOTLISTED has
        // status 3 but is absent from the list, CC-OPEN is listed with status 1, and CC-ELSE has
        // no rows.
        data.getJSONObject("collectionOpenLoans").put("nids", new JSONArray(Arrays.<Object>asList("CC-CLEARED", "CC-OPEN", "CC-ELSE")));
        saveData(data);
        standIn().clearRequests();
        try {
            assertNull(runJob(ClearCollectionBillsJob.class));
        } finally {
            // resetData in finally restores the shared data even if the job fails, so later tests
            // do not see this list.
            resetData();
        }

        assertEquals(1, requestsTo("/collection/api/1.0.0/borrow/getIngBorrowNid").size());
        List<StandInRequest> posts = requestsTo("/finance/api/1.0.0/mq/sendRepayNotifyMsg");
        assertEquals(1, posts.size());
        StandInRequest post = posts.get(0);
        assertEquals("finance-batch", post.getUid());
        assertEquals("CC-CLEARED", post.getParam("nid"));
        // Of CC-CLEARED's two records, the post carries CC-T1 (status 1, is_clear 1), not CC-T2
        // (status 2, is_clear 0).
        assertEquals("CC-T1", post.getParam("billNo"));
        assertEquals("4", post.getParam("delinquentDays"));
        // The amount keeps its stored two-decimal scale, so it is sent as 120.50 rather than
        // 120.5.
        assertEquals("120.50", post.getParam("repayAmount"));
        assertEquals("71", post.getParam("accountId"));
        assertEquals("7001", post.getParam("userId"));
        assertEquals("BAOFOO000002", post.getParam("repayChannel"));
        assertEquals("1", post.getParam("isClear"));
        // repayTime is the repay date in epoch milliseconds at local midnight, which is what
        // java.sql.Date.valueOf produces in the JVM's default time zone.
        assertEquals(String.valueOf(java.sql.Date.valueOf("2024-03-05").getTime()), post.getParam("repayTime"));
    }

    @Test
    public void closeFkAndSetFkAmountSwitchTheAutoDisbursementFlagInTheConfigTable() throws Exception {
        LocalCache cache = (LocalCache) bean("localCache");
        String yesterday = LocalDate.now().minusDays(1).toString();
        String today = LocalDate.now().toString();
        // Yesterday has FK-A with surplus 5000, FK-EMPTY with surplus 0, and FK-COPIED; today
        // FK-COPIED already has a row.
        jdbc().update("INSERT INTO galderel_capital_amount (batch_date, service_code, product_type, product_days, product_amount, "
                + "day_limit_amount, day_loan_amount, day_freeze_amount, day_surplus_amount, day_auto_amount, enabled) VALUES "
                + "(?, 'FK-A', 1, 7, NULL, 8000, 3000, 0, 5000, 8000, 1), "
                + "(?, 'FK-EMPTY', 1, 7, NULL, 8000, 8000, 0, 0, 8000, 1), "
                + "(?, 'FK-COPIED', 2, NULL, 2000, 9000, 1000, 0, 3000, 9000, 1), "
                + "(?, 'FK-COPIED', 2, NULL, 2000, 3000, 500, 0, 2500, 3000, 1)", yesterday, yesterday, yesterday, today);

        assertNull(runJob(CloseFkJob.class));
        assertEquals("0", jdbc().queryForObject("SELECT cfg_value FROM galderel_system_cfg WHERE cfg_key = 'finance.autodf.flag'", String.class));
        // Refreshed before the NO_FLUSH read so the local cache reflects the flag the job just
        // wrote to the table.
        cache.refresh();
        assertEquals("0", cache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.autodf.flag"));

        standIn().clearRequests();
        assertNull(runJob(SetFkAmountJob.class));
        assertEquals("1", jdbc().queryForObject("SELECT cfg_value FROM galderel_system_cfg WHERE cfg_key = 'finance.autodf.flag'", String.class));
        // CONCAT_WS skips NULLs, so FK-COPIED's string lacks product_days and FK-A's lacks
        // product_amount.
        String todays = "SELECT CONCAT_WS('/', service_code, product_days, ROUND(product_amount), ROUND(day_limit_amount), ROUND(day_loan_amount), "
                + "ROUND(day_freeze_amount), ROUND(day_surplus_amount), ROUND(day_auto_amount)) FROM galderel_capital_amount WHERE batch_date = ? AND service_code LIKE 'FK-%' ORDER BY id";
        // FK-A is carried into today with yesterday's surplus of 5000 as its limit, surplus and
        // auto amount, and with loan and freeze at 0. FK-EMPTY, with surplus 0, gets no row.
        // FK-COPIED's existing row stays unchanged instead of taking yesterday's 3000 surplus.
        List<String> expected = Arrays.asList("FK-COPIED/2000/3000/500/0/2500/3000", "FK-A/7/5000/0/0/5000/5000");
        assertEquals(expected, jdbc().queryForList(todays, String.class, today));
        List<StandInRequest> hub = requestsTo("/hub/api/1.0.0/outflow/updateOutflowRouterChannel");
        assertEquals(1, hub.size());
        // The hub call is sent with uid and pwkey both 1, unlike the finance-batch uid on the
        // other jobs' calls.
        assertEquals("1", hub.get(0).getUid());
        assertEquals("1", hub.get(0).getPwkey());

        // a second run copies nothing again; with the hub switch off the hub is not told
        setConfig(THIRD, "beimi.auto.setfkamount.flag", "0");
        try {
            standIn().clearRequests();
            assertNull(runJob(SetFkAmountJob.class));
        } finally {
            // Set back to 1 in finally so later tests run with the hub call restored.
            setConfig(THIRD, "beimi.auto.setfkamount.flag", "1");
        }
        // The same two rows remain: the second run adds no further FK-A row for today.
        assertEquals(expected, jdbc().queryForList(todays, String.class, today));
        assertTrue(requestsTo("/hub/api/1.0.0/outflow/updateOutflowRouterChannel").isEmpty());
    }

    @Test
    public void pushKongzhongRepayNotifyPushesKongzhongContractsThatEndedSevenDaysAgo() throws Exception {
        // KZ-1, KZ-2 and KZ-4 ended seven days ago and KZ-3 six. KZ-4 also has another service
        // code, and neither KZ-3 nor KZ-4 has a repay record or gets pushed.
        String ended = LocalDate.now().minusDays(7).toString();
        String later = LocalDate.now().minusDays(6).toString();
        jdbc().update("INSERT INTO galderel_account_info (nid, contract_end_date, clear_date) VALUES "
                + "('KZ-1', ?, '2024-02-01'), ('KZ-2', ?, '2024-02-02'), ('KZ-3', ?, '2024-02-03'), ('KZ-4', ?, '2024-02-04')",
                ended, ended, later, ended);
        jdbc().update("INSERT INTO galderel_borrow_df (nid, service_code, status, bill_no) VALUES "
                + "('KZ-1', 'KONGZHONGJR000001', 1, 'KZ-ORDER-1'), ('KZ-2', 'KONGZHONGJR000001', 1, 'KZ-ORDER-2'), "
                + "('KZ-3', 'KONGZHONGJR000001', 1, 'KZ-ORDER-3'), ('KZ-4', 'WECASH000001', 1, 'KZ-ORDER-4')");
        jdbc().update("INSERT INTO galderel_user_repay_record (nid, trans_no, status, type) VALUES ('KZ-1', 'KZ-R1', 1, 2), ('KZ-2', 'KZ-R2', 1, 1)");
        standIn().clearRequests();

        assertNull(runJob(PushKongzhongRepayNotifyJob.class));

        // orderId is the borrow_df bill_no. The value joins repayType, taken from the repay
        // record's type, with repayStatus and a repayDate that equals the account's clear_date.
        Map<String, String> pushed = new TreeMap<>();
        for (StandInRequest r : requestsTo("/pay/api/1.0.0/kongzhong/pushRepayNotify")) {
            assertEquals("finance-batch", r.getUid());
            pushed.put(r.getParam("orderId"), r.getParam("repayType") + "/" + r.getParam("repayStatus") + "/" + r.getParam("repayDate"));
        }
        Map<String, String> expected = new TreeMap<>();
        expected.put("KZ-ORDER-1", "2/1/2024-02-01");
        expected.put("KZ-ORDER-2", "1/1/2024-02-02");
        assertEquals(expected, pushed);
    }

    /**
     * Backdates status_time by the given number of hours; every loan belongs to user 9001.
     */
    private static void borrow(String nid, int status, long productId, int hoursInStatus, String phone) {
        jdbc().update("INSERT INTO galderel_borrow (nid, user_id, phone, status, product_id, status_time) VALUES (?, ?, ?, ?, ?, ?)",
                nid, 9001, phone, status, productId, System.currentTimeMillis() - hoursInStatus * 3600000L);
    }

    /**
     * Renders status/refuse_remark/whether refuse_time is set. CONCAT_WS drops a NULL remark, so
     * an untouched loan reads like 12/0, with only two parts.
     */
    private static String state(String nid) {
        return jdbc().queryForObject("SELECT CONCAT_WS('/', status, refuse_remark, refuse_time IS NOT NULL) FROM galderel_borrow WHERE nid = ?",
                String.class, nid);
    }

    @Test
    public void queryAccountOpenIngRefusesLoansOpeningPastTheirHoursUnlessTheProductIsSpared() throws Exception {
        // All four loans have status 12. LATE has sat for 25 hours and RECENT and EXTEND for 3,
        // while SPARED has 25 hours but product 99.
        borrow("AO-LATE", 12, 8, 25, "13900000001");
        borrow("AO-RECENT", 12, 8, 3, "13900000002");
        borrow("AO-EXTEND", 12, 8, 3, "13900000003");
        borrow("AO-SPARED", 12, 99, 25, "13900000004");
        // Listing AO-EXTEND as a new_nid gets it refused despite its 3 hours.
        jdbc().update("INSERT INTO galderel_extend_borrow_new (old_nid, new_nid) VALUES ('AO-OLD', 'AO-EXTEND')");
        // Product 99 is added to the spared list for this run and set back to 0 in finally.
        setConfig(SYS, "notRefuse.productIds", "0,99");
        try {
            standIn().clearRequests();
            assertNull(runJob(QueryAccountOpenIngJob.class));
        } finally {
            setConfig(SYS, "notRefuse.productIds", "0");
        }

        assertEquals("9/开户超时/1", state("AO-LATE"));
        assertEquals("12/0", state("AO-RECENT"));
        assertEquals("9/开户超时/1", state("AO-EXTEND"));
        assertEquals("12/0", state("AO-SPARED"));
        List<String> phones = new ArrayList<>();
        for (StandInRequest r : requestsTo("/message/api/1.0.0/sendMsg")) {
            phones.add(r.getParam("phone"));
            if ("13900000001".equals(r.getParam("phone"))) {
                assertEquals("9001", r.getParam("userId"));
                assertEquals("{}", r.getParam("replaceData"));
            }
        }
        // Sorted so the check ignores send order; only the two refused loans get a message.
        phones.sort(null);
        assertEquals(Arrays.asList("13900000001", "13900000003"), phones);
    }

    @Test
    public void queryAccountOpenFailRefusesLoansFailedPastTheirHours() throws Exception {
        // Both loans have status 14; 25 hours is past the cutoff and 3 hours is not.
        borrow("AF-LATE", 14, 8, 25, "13900000011");
        borrow("AF-RECENT", 14, 8, 3, "13900000012");
        standIn().clearRequests();

        assertNull(runJob(QueryAccountOpenFailJob.class));

        assertEquals("9/开户失败超时/1", state("AF-LATE"));
        assertEquals("14/0", state("AF-RECENT"));
        List<StandInRequest> sms = requestsTo("/message/api/1.0.0/sendMsg");
        assertEquals(1, sms.size());
        assertEquals("13900000011", sms.get(0).getParam("phone"));
    }
}
