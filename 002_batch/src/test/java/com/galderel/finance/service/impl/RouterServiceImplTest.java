package com.galderel.finance.service.impl;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.data;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.resetData;
import static com.galderel.finance.batch.BatchContext.saveData;
import static com.galderel.finance.batch.BatchContext.standIn;
import static com.galderel.finance.service.impl.CapitalAmountServiceImplTest.cols;
import static com.galderel.finance.service.impl.CapitalAmountServiceImplTest.insert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONObject;
import com.galderel.finance.common.exception.BusinessException;
import com.galderel.finance.dto.request.ExtendSelectRouterRequest;
import com.galderel.finance.dto.request.RouterRequest;
import com.galderel.finance.dto.response.RouterResponse;
import com.galderel.finance.service.CapitalAmountService;
import com.galderel.finance.service.RouterService;
import com.galderel.standin.StandInRequest;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;

public class RouterServiceImplTest extends BatchContext {

    /**
     * Quota rows are dated with this yyyy-MM-dd string, and the routing asserted below finds them
     * for the current day.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private static RouterService service() {
        return (RouterService) bean("routerServiceImpl");
    }

    /**
     * Each route is inserted enabled. accountStatus and weight go in unchanged, so callers choose
     * the account status a request must match.
     */
    private static void route(String capital, String type, String serviceCode, String bank, int accountStatus, int weight) {
        insert("INSERT INTO galderel_capital_channel_router (capital_code, service_type, service_code, bank_code, account_status, weight, enabled) "
                + "VALUES (?, ?, ?, ?, ?, ?, 1)", capital, type, serviceCode, bank, accountStatus, weight);
    }

    /** A funder for disbursement: its link to the product, its route for the bank and today's quota. */
    private static long funder(String code, String serviceCode, int openType, long productId, String bank) {
        insert("INSERT INTO miaobt_capital (code, df_service_code, product_type, account_open_type, html5_url, is_change_card, change_card_url) "
                + "VALUES (?, ?, 1, ?, 'http://h5/open', 1, 'http://h5/card')", code, serviceCode, openType);
        // The link carries version 3.1.0. Requests built with 3.0.9 are routed and one with 3.0.0
        // is not, as the first test asserts.
        insert("INSERT INTO galderel_product_capital (product_id, service_type, capital_code, weight, account_status, enabled, product_version) "
                + "VALUES (?, 'DF', ?, 10, 4, 1, '3.1.0')", productId, code);
        route(code, "DF", serviceCode, bank, 4, 5);
        // The generated id of the quota row is returned so a test can close it with
        // updateCloseRouter and reopen it with a direct UPDATE. The 5000 day surplus is the limit
        // behind the 5001 case.
        return insert("INSERT INTO galderel_capital_amount (service_code, batch_date, product_type, product_days, day_surplus_amount, enabled) "
                + "VALUES (?, ?, 1, 14, 5000, 1)", serviceCode, TODAY);
    }

    /**
     * Borrow days of 14 match the quota's product_days. The fixed name and phone match the
     * capital_user rows that tests insert later.
     */
    private static RouterRequest disbursement(long productId, String card, String idCard, String amount) {
        RouterRequest r = new RouterRequest();
        r.setPayType(0);
        r.setCardNo(card);
        r.setProductId(productId);
        r.setBorrowDays(14);
        r.setProductAmount(new BigDecimal(amount));
        r.setName("T10用户");
        r.setPhone("13900001001");
        r.setIdCard(idCard);
        r.setAddChannel("T10CH");
        r.setProductVersion("3.0.9");
        return r;
    }

    /**
     * Account status 0 matches the collection routes inserted with status 0. The card falls under
     * the 62993001 bin seeded in the collection test.
     */
    private static RouterRequest collection(int payType, String dfServiceCode) {
        RouterRequest r = new RouterRequest();
        r.setPayType(payType);
        r.setCardNo("6299300100000001");
        r.setDfServiceCode(dfServiceCode);
        r.setAccountStatus(0);
        return r;
    }

    /**
     * Only BusinessException is caught, so a normal return fails with "no <code>" and any other
     * exception escapes and fails the test.
     */
    private static void assertCode(String code, Callable<?> call) throws Exception {
        try {
            call.call();
            fail("no " + code);
        } catch (BusinessException e) {
            assertEquals(code, e.getCode());
        }
    }

    @Test
    public void disbursementRouteFindsTheFunderAndItsOpenedAccount() throws Exception {
        RouterService s = service();
        // The bin maps the test card to bank T10BD, the same bank as the funder's route.
        insert("INSERT INTO galderel_card_bin (bin_code, bank_code) VALUES ('62992001', 'T10BD')");
        long quota = funder("T10DF1", "T10DFSC1", 1, 92001, "T10BD");
        String card = "6299200100000001";

        RouterResponse r = s.selectRouter(disbursement(92001, card, "T10ID1", "2000"));
        // With no capital_user row yet, the response carries the funder's own open type 1 and no
        // account number.
        assertEquals("T10DFSC1/1/T10BD/null", r.getServiceCode() + "/" + r.getAccountOpenType() + "/" + r.getBankCode() + "/" + r.getCapitalAccountNo());
        insert("INSERT INTO galderel_capital_user (capital_code, capital_account_no, name, id_card, mobile, card_no, status, enabled) "
                + "VALUES ('T10DF1', 'T10ACC1', 'T10用户', 'T10ID1', '13900001001', ?, 1, 1)", card);
        r = s.selectRouter(disbursement(92001, card, "T10ID1", "2000"));
        // Once an opened account (status 1) exists for this funder, id card and card, the open
        // type becomes 3 and the stored account number is returned.
        assertEquals("3/T10ACC1", r.getAccountOpenType() + "/" + r.getCapitalAccountNo());

        // no route: another version's product, a quota too small, a flow channel of other funders,
        // a closed quota, a link whose cron matches now
        RouterRequest v = disbursement(92001, card, "T10ID1", "2000");
        v.setProductVersion("3.0.0");
        assertNull(s.selectRouter(v));
        // 5001 is one more than the quota's 5000 day surplus, so no funder qualifies.
        assertNull(s.selectRouter(disbursement(92001, card, "T10ID1", "5001")));
        // Channel T10CH2 is bound only to T10OTHER, which excludes T10DF1 for requests from that
        // channel.
        insert("INSERT INTO galderel_add_channel_capital (add_channel, capital_code, enabled) VALUES ('T10CH2', 'T10OTHER', 1)");
        RouterRequest c = disbursement(92001, card, "T10ID1", "2000");
        c.setAddChannel("T10CH2");
        assertNull(s.selectRouter(c));
        // One quota row is closed, so 1 is returned and routing then finds nothing.
        assertEquals(1, ((CapitalAmountService) bean("capitalAmountServiceImpl")).updateCloseRouter(quota));
        assertNull(s.selectRouter(disbursement(92001, card, "T10ID1", "2000")));
        // The quota is reopened so the next case tests the link's cron alone.
        jdbc().update("UPDATE galderel_capital_amount SET close_router = 0 WHERE id = ?", quota);
        // A cron of '* * * * * ?' fires every second, so it always matches the time of the call.
        jdbc().update("UPDATE galderel_product_capital SET cron_str = '* * * * * ?' WHERE capital_code = 'T10DF1'");
        assertNull(s.selectRouter(disbursement(92001, card, "T10ID1", "2000")));
        // a route whose own cron matches now, of a link with none
        jdbc().update("UPDATE galderel_product_capital SET cron_str = NULL WHERE capital_code = 'T10DF1'");
        jdbc().update("UPDATE galderel_capital_channel_router SET cron_str = '* * * * * ?' WHERE capital_code = 'T10DF1'");
        assertNull(s.selectRouter(disbursement(92001, card, "T10ID1", "2000")));

        // v already carries version 3.0.0. Clearing the product id turns the empty route into the
        // E050100059 rejection.
        v.setProductId(null);
        assertCode("E050100059", () -> s.selectRouter(v));
    }

    @Test
    public void accountOpenedAtThePaySystemIsStoredAndRouted() throws Exception {
        RouterService s = service();
        insert("INSERT INTO galderel_card_bin (bin_code, bank_code) VALUES ('62992101', 'T10BO')");
        // This funder opens accounts with type 2 and shows the H5 pages when no account is known.
        funder("T10DF2", "T10DFSC2", 2, 92002, "T10BO");
        // The borrow row ties id card T10ID2 to user 920002, which the stored capital_user row
        // must carry as user_id.
        insert("INSERT INTO galderel_borrow (nid, user_id, phone, id_card) VALUES ('T10N21', 920002, '13900001001', 'T10ID2')");
        String card = "6299210100000001";
        try {
            JSONObject d = data();
            d.getJSONObject("accountOpenQuery").put("T10ID2", new JSONObject().fluentPut("acceptStatus", 1).fluentPut("transStatus", 1)
                    .fluentPut("accountId", "T10ACC2").fluentPut("name", "T10用户").fluentPut("phone", "13900001001").fluentPut("cardNo", card));
            saveData(d);
            standIn().clearRequests();

            RouterResponse r = s.selectRouter(disbursement(92002, card, "T10ID2", "2000"));
            assertEquals("T10DFSC2/3/T10ACC2", r.getServiceCode() + "/" + r.getAccountOpenType() + "/" + r.getCapitalAccountNo());
            StandInRequest q = standIn().getRequests().get(0);
            assertEquals("/pay/api/1.0.0/account/openQuery T10DF2 T10ID2", q.getPath() + " " + q.getParams().get("capitalCode") + " " + q.getParams().get("idCard"));
            long user = jdbc().queryForObject("SELECT id FROM galderel_capital_user WHERE id_card = 'T10ID2'", Long.class);
            // The account found at the pay system is saved for the borrower's user with status 1
            // and enabled 1.
            assertEquals("920002/T10DF2/T10ACC2/" + card + "/1/1", cols("galderel_capital_user", user, "user_id", "capital_code",
                    "capital_account_no", "card_no", "status", "enabled"));

        } finally {
            resetData();
        }
        // not opened: the page to open it; known under another card: the page to change it
        RouterResponse open = s.selectRouter(disbursement(92002, card, "T10ID3", "2000"));
        assertEquals("2/http://h5/open/null", open.getAccountOpenType() + "/" + open.getHtml5Url() + "/" + open.getIsChangeCard());
        // This row is known under card ...0004 while the request uses ...0001, which calls for the
        // change-card page instead of the open page.
        insert("INSERT INTO galderel_capital_user (capital_code, name, id_card, mobile, card_no, status, enabled) "
                + "VALUES ('T10DF2', 'T10用户', 'T10ID4', '13900001001', '6299210100000004', 1, 1)");
        RouterResponse change = s.selectRouter(disbursement(92002, card, "T10ID4", "2000"));
        assertEquals("null/1/http://h5/card", change.getHtml5Url() + "/" + change.getIsChangeCard() + "/" + change.getChangeCardUrl());
    }

    @Test
    public void collectionRoutesFollowTheFunderOfTheDisbursement() throws Exception {
        RouterService s = service();
        insert("INSERT INTO galderel_card_bin (bin_code, bank_code) VALUES ('62993001', 'T10BC')");
        // T10CDF is the disbursement service code that collection requests pass. The DS, KJDS and
        // DSSIGN routes answer pay types 2, 3 and 4 respectively.
        route("T10C1", "DF", "T10CDF", "T10BX", 4, 1);
        route("T10C1", "DS", "T10CDS", "T10BC", 0, 1);
        route("T10C1", "KJDS", "T10CKJ", "T10BC", 0, 1);
        route("T10C1", "DSSIGN", "T10CXY", "T10BC", 0, 1);
        route("T10C2", "DS", "T10CDS2", "T10BC", 0, 1);
        route("T10C3", "DS", "T10CDS", "T10BC", 0, 1);  // another funder's route on the same channel
        // Fee 93002 has no funder definition, and 93004 belongs to T10C3.
        insert("INSERT INTO galderel_account_fee_capital_define (fee_id, capital_code, enabled) VALUES (93001, 'T10C1', 1), (93003, 'T10C1', 1), "
                + "(93004, 'T10C3', 1)");

        RouterRequest fees = collection(1, null);
        Map<Long, BigDecimal> feeIds = new HashMap<>();
        feeIds.put(93001L, new BigDecimal("10.00"));
        feeIds.put(93002L, new BigDecimal("5.50"));
        feeIds.put(93003L, new BigDecimal("1.25"));
        feeIds.put(93004L, new BigDecimal("2.00"));
        fees.setFeeIds(feeIds);
        // Only the fees defined for T10C1 count: 10.00 + 1.25 = 13.25. The 5.50 and the 2.00 are
        // left out even though T10C3's route uses the same service code.
        assertEquals(Collections.singletonMap("T10CDS", new BigDecimal("13.25")), s.selectRouter(fees).getServiceCodes());
        assertEquals("T10CDS", s.selectRouter(collection(2, "T10CDF")).getServiceCode());
        assertEquals("T10CKJ", s.selectRouter(collection(3, "T10CDF")).getServiceCode());
        assertEquals("T10CXY", s.selectRouter(collection(4, "T10CDF")).getServiceCode());
        jdbc().update("UPDATE galderel_capital_channel_router SET cron_str = '* * * * * ?' WHERE service_code = 'T10CDS'");
        // A route whose cron matches now still yields a response, but with no service code,
        // instead of a null response.
        assertNull(s.selectRouter(collection(2, "T10CDF")).getServiceCode());

        // Pay type 1 with no fee ids is rejected.
        assertCode("E050100063", () -> s.selectRouter(collection(1, null)));
        // A disbursement service code with no route gives E050100065.
        assertCode("E050100065", () -> s.selectRouter(collection(2, "T10NONE")));
        RouterRequest bad = collection(4, "T10CDF");
        bad.setAccountStatus(null);
        assertCode("E050100061", () -> s.selectRouter(bad));
        bad.setPayType(null);
        // bad keeps every earlier change, so the codes show the order of checks: with status, pay
        // type and card all invalid, the card error E050100088 wins, and the pay type is checked
        // before the account status.
        assertCode("E050100062", () -> s.selectRouter(bad));
        bad.setCardNo(" ");
        assertCode("E050100088", () -> s.selectRouter(bad));
    }

    @Test
    public void extensionAndOpenAccountRoutesCheckTheQuota() throws Exception {
        RouterService s = service();
        insert("INSERT INTO galderel_card_bin (bin_code, bank_code) VALUES ('62994001', 'T10BE')");
        // The DF route serves scene 2 and the DS route serves scene 1, both on the bank mapped by
        // bin 62994001.
        insert("INSERT INTO galderel_extend_channel_router (service_type, service_code, weight, bank_code, sence_type) VALUES "
                + "('DF', 'T10EDF', 1, 'T10BE', 2), ('DS', 'T10EDS', 1, 'T10BE', 1)");
        insert("INSERT INTO miaobt_capital (code, df_service_code, product_type) VALUES ('T10E', 'T10EDF', 2)");
        // The quota has product amount 3000 and day surplus 5000.
        insert("INSERT INTO galderel_capital_amount (service_code, batch_date, product_type, product_amount, day_surplus_amount, enabled) "
                + "VALUES ('T10EDF', ?, 2, 3000, 5000, 1)", TODAY);
        ExtendSelectRouterRequest r = new ExtendSelectRouterRequest();
        r.setCardNo("6299400100000001");
        r.setSenceType(2);
        r.setBorrowDays(14);
        r.setBorrowAmount(new BigDecimal("3000"));

        // 3000 equals the product amount and fits within the 5000 surplus, so both methods pick
        // T10EDF.
        assertEquals("T10EDF", s.extendBorrowSelectRouter(r));
        assertEquals("T10EDF", s.selectOpenAccountRouter(r));
        r.setBorrowAmount(new BigDecimal("2000"));
        // 2000 does not match the quota's 3000 product amount, so neither method routes.
        assertNull(s.extendBorrowSelectRouter(r));
        assertNull(s.selectOpenAccountRouter(r));
        jdbc().update("UPDATE galderel_capital_amount SET day_surplus_amount = 2999 WHERE service_code = 'T10EDF'");
        r.setBorrowAmount(new BigDecimal("3000"));
        // A surplus of 2999 is below the 3000 asked for.
        assertNull(s.extendBorrowSelectRouter(r));
        assertNull(s.selectOpenAccountRouter(r));
        r.setSenceType(1);
        // Scene 1 takes the DS route even with the 2999 surplus.
        assertEquals("T10EDS", s.extendBorrowSelectRouter(r));

        // Opening an account with scene 1 is rejected with E050100062.
        assertCode("E050100062", () -> s.selectOpenAccountRouter(r));
        r.setSenceType(2);
        r.setBorrowDays(null);
        // Missing borrow days are rejected with E050100067 for scene 2.
        assertCode("E050100067", () -> s.extendBorrowSelectRouter(r));
        r.setCardNo(null);
        assertCode("E050100088", () -> s.selectOpenAccountRouter(r));
    }
}
