package com.galderel.finance.service.impl;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.data;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.resetData;
import static com.galderel.finance.batch.BatchContext.saveData;
import static com.galderel.finance.batch.BatchContext.requestsTo;
import static com.galderel.finance.batch.BatchContext.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galderel.finance.dao.BorrowDao;
import com.galderel.finance.dto.request.AccountQueryRequest;
import com.galderel.finance.dto.request.CapitalInfoRequest;
import com.galderel.finance.dto.request.YumiWithdrawInfoDto;
import com.galderel.finance.dto.response.CapitalInfoResponse;
import com.galderel.finance.dto.response.CapitalUserResponse;
import com.galderel.finance.entity.Borrow;
import com.galderel.finance.service.CapitalUserService;
import com.galderel.framework.dto.ResponseEntity;
import com.galderel.standin.StandInRequest;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The service calls of funders' user accounts, through the bean the context gives. */
public class CapitalUserServiceImplTest {

    /**
     * Endpoint paths used with requestsTo to pick out and count the calls the service made to each
     * remote system.
     */
    private static final String OPEN = "/pay/api/1.0.0/account/open";
    private static final String RECORD = "/collection/api/1.0.0/collector/recordExtendOrder";
    private static final String NEW_BORROW = "/credit/api/1.0.0/extendBorrow/createNewBorrow";

    /**
     * Cast to the interface on each use; the cast throws ClassCastException if the bean of that
     * name is of another type.
     */
    private static CapitalUserService svc() {
        return (CapitalUserService) bean("capitalUserServiceImpl");
    }

    /**
     * The two bins are a 4-digit and a 6-digit prefix of the same cards, so the tests can tell
     * which one the service matched: 9911220000000006 is expected to get 长卡行 from the longer bin,
     * while 9911330000000003 and 9911000000000010 match only 9911 and get 短卡行.
     */
    @BeforeClass
    public static void cardBins() {
        BatchContext.empty();
        jdbc().update("INSERT INTO galderel_card_bin (bin_code, bank_name) VALUES ('9911', '短卡行'), ('991122', '长卡行')");
    }

    /**
     * Only the two bins are deleted here; the tests keep their other rows apart by giving each
     * test its own person numbers, nids and capital codes.
     */
    @AfterClass
    public static void removeCardBins() {
        jdbc().update("DELETE FROM galderel_card_bin WHERE bin_code IN ('9911', '991122')");
    }

    /**
     * Produces 18 characters, a 10-digit prefix and 11000 + n padded to eight digits: for n = 3
     * the suffix is 00011003, giving 110101199000011003.
     */
    private static String idCard(int n) {
        return "1101011990" + String.format("%08d", 11000 + n);
    }

    /**
     * Produces 11 digits, a 7-digit prefix and n padded to four, so n = 10 gives 13911000010; an n
     * above 9999 would make the number longer.
     */
    private static String phone(int n) {
        return "1391100" + String.format("%04d", n);
    }

    private static void capital(String code) {
        jdbc().update("INSERT INTO miaobt_capital (code, df_service_code, html5_url) VALUES (?, ?, ?)", code, "SVC-" + code, "http://h5/" + code);
    }

    /**
     * Stores a borrow with user_id 11000 + n, status 5, contract OLD_DF and person fields matching
     * idCard(n) and phone(n). It then reads the borrow back by nid through BorrowDao.getLastOne,
     * so the service receives an entity that came from the DAO and not one built by hand.
     */
    private static Borrow borrow(String nid, int n, String card, String router) {
        jdbc().update("INSERT INTO galderel_borrow (nid, user_id, name, phone, id_card, card_no, router_code, amount, borrow_days, status, "
                + "contract_no, loan_channel, loan_time) VALUES (?, ?, ?, ?, ?, ?, ?, 1000, 14, 5, 'OLD_DF', 'LC', 123)",
                nid, 11000L + n, "客户" + n, phone(n), idCard(n), card, router);
        Borrow b = new Borrow();
        b.setNid(nid);
        return bean(BorrowDao.class).getLastOne(b);
    }

    /**
     * An enabled row with the fixed bank name 存量行, the given status, and the given account number,
     * which may be null for none. getAllCapitalUser is later expected to report this bank name
     * along with the stored card.
     */
    private static void capitalUser(int n, String capitalCode, String card, int status, String account) {
        jdbc().update("INSERT INTO galderel_capital_user (capital_code, name, id_card, mobile, card_no, bank_name, status, enabled, "
                + "capital_account_no) VALUES (?, ?, ?, ?, ?, '存量行', ?, 1, ?)", capitalCode, "客户" + n, idCard(n), phone(n), card, status, account);
    }

    /**
     * Service code and nid are left unset; each test sets them when the method under test needs
     * them.
     */
    private static CapitalInfoRequest request(int n, String card) {
        CapitalInfoRequest r = new CapitalInfoRequest();
        r.setName("客户" + n);
        r.setIdCard(idCard(n));
        r.setMobile(phone(n));
        r.setCardNo(card);
        return r;
    }

    /**
     * Ordered by id, so get(0) is the first row stored and size() shows whether a call added a
     * second row instead of updating the first.
     */
    private static List<Map<String, Object>> users(int n) {
        return jdbc().queryForList("SELECT * FROM galderel_capital_user WHERE id_card = ? ORDER BY id", idCard(n));
    }

    /** Sets an entry of a keyed section of the stand-in's data file. */
    private static void answer(String section, String key, String json) throws Exception {
        // The section must already exist in the file; otherwise getJSONObject gives null and the
        // put throws NullPointerException.
        JSONObject d = data();
        d.getJSONObject(section).put(key, JSON.parseObject(json));
        saveData(d);
    }

    /**
     * Person 1 has an opened row (status 1, account A-L1) and person 2 has a status-2 row with no
     * account, both under C11L. Each lookup starts from a nid or a request and is expected to
     * reach these rows through the borrow's person.
     */
    @Test
    public void lookupsFindTheEnabledRowOfTheBorrowsPerson() {
        capital("C11L");
        borrow("N11-L1", 1, "9911220000000001", "SVC-C11L");
        borrow("N11-L2", 2, "9911220000000002", "SVC-C11L");
        capitalUser(1, "C11L", "9911220000000001", 1, "A-L1");
        capitalUser(2, "C11L", "9911220000000002", 2, null);

        assertEquals("A-L1", svc().getCapitalUser("N11-L1").getCapitalAccountNo());
        assertEquals(Integer.valueOf(2), svc().getCapitalUser("N11-L2").getStatus());
        assertEquals("A-L1", svc().getCapitalUserByCapitalCode("N11-L1", "C11L").getCapitalAccountNo());
        // This is null for person 2's status-2 row, although getCapitalUser by nid found that same
        // row above.
        assertNull(svc().getCapitalUserByCapitalCode("N11-L2", "C11L"));
        // checkCapitalUser and querycapitalUser answer the string "2" for the opened person, and
        // the capital's page URL for the person whose row has status 2.
        assertEquals("2", svc().checkCapitalUser("N11-L1"));
        assertEquals("http://h5/C11L", svc().checkCapitalUser("N11-L2"));
        assertEquals("2", svc().querycapitalUser("SVC-C11L", "N11-L1"));
        assertEquals("http://h5/C11L", svc().querycapitalUser("SVC-C11L", "N11-L2"));
        CapitalInfoRequest r = request(1, "9911220000000001");
        r.setServiceCode("C11L");
        assertEquals("A-L1", svc().getCapitalUser(r).getCapitalAccountNo());

        // When the card matches the stored one, the map holds only status=1. A different card for
        // the same person gives status "3" together with the stored card and bank name, and person
        // 2's row gives "2".
        assertEquals("{status=1}", svc().getAllCapitalUser(r).toString());
        Map<String, Object> other = svc().getAllCapitalUser(request(1, "6222000000000099"));
        assertEquals(Arrays.asList("3", "9911220000000001", "存量行"), Arrays.asList(other.get("status"), other.get("cardNo"), other.get("bankName")));
        assertEquals("2", svc().getAllCapitalUser(request(2, "9911220000000002")).get("status"));
    }

    @Test
    public void openingForABorrowKeepsTheAccountAndTheCustomersCard() {
        capital("C11O");
        Borrow borrow = borrow("N11-O1", 3, "9911220000000003", "SVC-C11O");
        CapitalInfoRequest r = new CapitalInfoRequest();
        r.setCardNo("9911330000000003");
        r.setCardName("客户卡行");
        r.setSmsCode("123456");
        standIn().clearRequests();

        CapitalInfoResponse res = svc().createCapitalUser(r, borrow);

        assertEquals(Integer.valueOf(1), res.getStatus());
        assertEquals("开户成功", res.getMsg());
        List<Map<String, Object>> rows = users(3);
        assertEquals(1, rows.size());
        Map<String, Object> u = rows.get(0);
        // The row takes its person and nid from the borrow and its bank name from the card-bin
        // table: 9911330000000003 matches only bin 9911. The request's card name is not stored
        // here; it goes onto the borrow, as the next assertion shows.
        assertEquals(Arrays.asList(1, res.getAccountNo(), "C11O", "9911330000000003", "短卡行", "N11-O1", 11003L, 1),
                Arrays.asList(u.get("status"), u.get("capital_account_no"), u.get("capital_code"), u.get("card_no"), u.get("bank_name"),
                        u.get("nid"), u.get("user_id"), u.get("enabled")));
        assertEquals("{card_no=9911330000000003, card_bank_name=客户卡行}",
                jdbc().queryForMap("SELECT card_no, card_bank_name FROM galderel_borrow WHERE nid = 'N11-O1'").toString());
        List<StandInRequest> sent = requestsTo(OPEN);
        assertEquals(1, sent.size());
        StandInRequest q = sent.get(0);
        // The opening is a POST with uid and pwkey both "1". It carries the capital code C11O, not
        // the SVC- router code, and a generated non-empty billNo.
        assertEquals(Arrays.asList("POST", "1", "1", "9911330000000003", "C11O", "123456", "N11-O1", idCard(3)), Arrays.asList(q.getMethod(),
                q.getUid(), q.getPwkey(), q.getParam("cardNo"), q.getParam("capitalCode"), q.getParam("smsCode"), q.getParam("nid"), q.getParam("idCard")));
        assertTrue(q.getParam("billNo").length() > 0);
    }

    /**
     * The page flow answers transStatus 0 with status 3 and the HTML, and keeps a status-0 row
     * holding the answer's message. createCapitalUserFroV3Only, answered transStatus 1 with
     * another card, returns status 4 and the answer's card, while the stored row keeps the
     * request's card.
     */
    @Test
    public void pageOpeningAnswersThePageOrAnOpeningOnAnotherCard() throws Exception {
        capital("C11P");
        Borrow borrow = borrow("N11-P1", 4, "9911220000000004", "SVC-C11P");
        try {
            // Answers under accountOpen are keyed by id card, so persons 4 and 5 get different
            // outcomes from the same endpoint.
            answer("accountOpen", idCard(4), "{\"transStatus\":\"0\",\"msg\":\"请在页面完成开户\",\"html\":\"<html>p</html>\"}");
            answer("accountOpen", idCard(5), "{\"transStatus\":\"1\",\"msg\":\"开户成功\",\"accountId\":\"ACC-P5\",\"cardNo\":\"6222999900000005\"}");
            standIn().clearRequests();

            CapitalInfoResponse page = svc().createCapitalUserFroV3(new CapitalInfoRequest(), borrow);
            assertEquals(Arrays.asList(3, "<html>p</html>"), Arrays.asList(page.getStatus(), page.getHtml()));
            assertEquals(Arrays.asList(0, "请在页面完成开户"), Arrays.asList(users(4).get(0).get("status"), users(4).get(0).get("msg")));
            StandInRequest q = requestsTo(OPEN).get(0);
            // Unlike the SMS opening, this request carries a return URL ending in openPageReturn
            // and no SMS code.
            assertTrue(q.getParam("returnUrl").endsWith("/pay/api/1.0.0/account/openPageReturn"));
            assertNull(q.getParam("smsCode"));

            CapitalInfoRequest r = request(5, "9911220000000005");
            r.setServiceCode("SVC-C11P");
            r.setNid("N11-P5");
            CapitalInfoResponse other = svc().createCapitalUserFroV3Only(r);
            assertEquals(Arrays.asList(4, "ACC-P5", "6222999900000005", null), Arrays.asList(other.getStatus(), other.getAccountNo(),
                    other.getCardNo(), other.getNid()));
            Map<String, Object> u = users(5).get(0);
            // Person 5 has no borrow row in this test, and the stored user_id is expected to be 1,
            // not 11000 + 5.
            assertEquals(Arrays.asList(1, "ACC-P5", "9911220000000005", 1L), Arrays.asList(u.get("status"), u.get("capital_account_no"),
                    u.get("card_no"), u.get("user_id")));
        } finally {
            resetData();
        }
    }

    /**
     * Calls createCapitalUser(request) three times for one person. A transStatus 2 answer leaves a
     * status-2 row with no account. The default answer then opens that same row without adding
     * another. A third call returns the stored account and a message without reaching OPEN.
     */
    @Test
    public void openingFromTheRequestRetriesAFailureAndSkipsAnOpenedPerson() throws Exception {
        capital("C11Q");
        CapitalInfoRequest r = request(6, "9911220000000006");
        r.setServiceCode("SVC-C11Q");
        try {
            answer("accountOpen", idCard(6), "{\"transStatus\":\"2\",\"msg\":\"开户失败\"}");
            standIn().clearRequests();
            CapitalInfoResponse failed = svc().createCapitalUser(r);
            // The failed call returns a null status together with the answer's message.
            assertEquals(Arrays.asList(null, "开户失败"), Arrays.asList(failed.getStatus(), failed.getMsg()));
            assertEquals(Arrays.asList(2, null, "长卡行"), Arrays.asList(users(6).get(0).get("status"), users(6).get(0).get("capital_account_no"),
                    users(6).get(0).get("bank_name")));

            resetData();
            CapitalInfoResponse opened = svc().createCapitalUser(r);
            assertEquals(Integer.valueOf(1), opened.getStatus());
            assertEquals(1, users(6).size());
            assertEquals(Arrays.asList(1, opened.getAccountNo()), Arrays.asList(users(6).get(0).get("status"), users(6).get(0).get("capital_account_no")));

            CapitalInfoResponse again = svc().createCapitalUser(r);
            assertEquals(Arrays.asList(1, opened.getAccountNo(), "已成功开户，无需重复开户"), Arrays.asList(again.getStatus(), again.getAccountNo(), again.getMsg()));
            // Two calls reached OPEN, the failed one and the successful one; the third was
            // answered from the stored row.
            assertEquals(2, requestsTo(OPEN).size());

            // saveOrUpdateCapitalUser answers 0 and leaves an opened person at status 1 instead of
            // lowering it to the request's 2.
            r.setStatus(2);
            assertEquals(0, svc().saveOrUpdateCapitalUser(r));
            assertEquals(1, users(6).get(0).get("status"));
        } finally {
            resetData();
        }
    }

    /**
     * pay_status is 1 and new_order_status is 0. bill_no is EB + nid, which the link row in the
     * new-borrow table is expected to copy.
     */
    private static void extension(String nid, int n, int eoc, String capitalCode) {
        jdbc().update("INSERT INTO galderel_extend_borrow (bill_no, nid, pay_status, eoc_account_status, new_order_status, capital_code, enabled, "
                + "user_id) VALUES (?, ?, 1, ?, 0, ?, 1, ?)", "EB" + nid, nid, eoc, capitalCode, 11000L + n);
    }

    /**
     * The aliases make the map print as {eoc=..., new_order=...}, the form the assertions compare
     * with.
     */
    private static Map<String, Object> extensionRow(String nid) {
        return jdbc().queryForMap("SELECT eoc_account_status eoc, new_order_status new_order FROM galderel_extend_borrow WHERE nid = ?", nid);
    }

    /**
     * accountOpen for an extension nid is expected to do all of the following: open the account
     * under the extension's capital, set eoc and new order to 1, create borrow N11-E1N from the
     * credit answer, link it to the old nid, and report twice to collection.
     */
    @Test
    public void accountOpenForAnExtensionOpensAndCreatesTheNewBorrow() throws Exception {
        capital("C11E");
        // The old borrow's router code is OLD, while the new borrow is expected to take SVC-C11E,
        // the service code of the extension's capital.
        borrow("N11-E1", 7, "9911220000000007", "OLD");
        extension("N11-E1", 7, 0, "C11E");
        CapitalInfoRequest r = request(7, "9911220000000077");
        r.setNid("N11-E1");
        r.setBankName("请求行");
        try {
            // The credit answer for this nid supplies the new nid and the apply time that the new
            // borrow stores.
            answer("extendNewBorrow", "N11-E1", "{\"status\":\"1\",\"msg\":\"创建成功\",\"data\":{\"newNid\":\"N11-E1N\",\"applyTime\":1500000000000}}");
            standIn().clearRequests();

            assertEquals("1", svc().accountOpen(r).getStatus());

            Map<String, Object> u = users(7).get(0);
            assertEquals(Arrays.asList(1, "开户成功", "C11E", "9911220000000077", "请求行", "N11-E1", 11007L), Arrays.asList(u.get("status"),
                    u.get("msg"), u.get("capital_code"), u.get("card_no"), u.get("bank_name"), u.get("nid"), u.get("user_id")));
            assertTrue(u.get("capital_account_no").toString().length() > 0);
            assertEquals("{eoc=1, new_order=1}", extensionRow("N11-E1").toString());
            Map<String, Object> b = jdbc().queryForMap("SELECT * FROM galderel_borrow WHERE nid = 'N11-E1N'");
            // The new contract is the new nid plus _DF. Loan channel and loan time are expected to
            // be null, although the old borrow has LC and 123.
            assertEquals(Arrays.asList(13, 1, "N11-E1N_DF", "SVC-C11E", "3.1.0", "galderel-qf", 1500000000000L, null, null, "客户7", 14, 11007L),
                    Arrays.asList(b.get("status"), b.get("period_num"), b.get("contract_no"), b.get("router_code"), b.get("product_version"),
                            b.get("add_product"), b.get("apply_time"), b.get("loan_channel"), b.get("loan_time"), b.get("name"),
                            b.get("borrow_days"), b.get("user_id")));
            assertEquals("{bill_no=EBN11-E1, new_nid=N11-E1N, status=0, ready_status=1}", jdbc().queryForMap(
                    "SELECT bill_no, new_nid, status, ready_status FROM galderel_extend_borrow_new WHERE old_nid = 'N11-E1'").toString());
            // The expected order of calls: open, create the new borrow, then two collection
            // records.
            assertEquals(Arrays.asList(OPEN, NEW_BORROW, RECORD, RECORD),
                    standIn().getRequests().stream().map(StandInRequest::getPath).collect(Collectors.toList()));
            assertEquals("{nid=N11-E1}", requestsTo(NEW_BORROW).get(0).getParams().toString());
            // The first record has curStatus 7, type 4 and no eocAccountStatus; the second carries
            // eocAccountStatus 1, type 5 and the old nid.
            assertEquals(Arrays.asList("7", "4", "0", null), Arrays.asList(requestsTo(RECORD).get(0).getParam("curStatus"),
                    requestsTo(RECORD).get(0).getParam("type"), requestsTo(RECORD).get(0).getParam("clearStatus"), requestsTo(RECORD).get(0).getParam("eocAccountStatus")));
            assertEquals(Arrays.asList("1", "5", "N11-E1"), Arrays.asList(requestsTo(RECORD).get(1).getParam("eocAccountStatus"),
                    requestsTo(RECORD).get(1).getParam("type"), requestsTo(RECORD).get(1).getParam("nid")));
        } finally {
            resetData();
        }
    }

    @Test
    public void aFailedOpeningLeavesThePersonNotOpenedAndALaterOpeningIsStored() throws Exception {
        capital("C19F");
        // No borrow is stored for N19-F1; an extension row with eoc 0 is all accountOpen is given
        // here.
        extension("N19-F1", 19, 0, "C19F");
        CapitalInfoRequest r = request(19, "9911220000000019");
        r.setNid("N19-F1");
        JSONObject d = data();
        d.getJSONArray("failPaths").addAll(Arrays.asList(OPEN, RECORD));
        saveData(d);
        try {
            assertEquals("1", svc().accountOpen(r).getStatus());
        } finally {
            resetData();
        }
        // The row written during the failed opening is still there after resetData and stays at
        // status 0.
        assertEquals(0, users(19).get(0).get("status"));
        assertEquals("4", svc().getAllCapitalUser(r).get("status"));

        r.setServiceCode("SVC-C19F");
        CapitalInfoResponse opened = svc().createCapitalUser(r);
        assertEquals(Integer.valueOf(1), opened.getStatus());
        assertEquals(Arrays.asList(1, opened.getAccountNo()), Arrays.asList(users(19).get(0).get("status"),
                users(19).get(0).get("capital_account_no")));
        assertEquals("1", svc().getAllCapitalUser(r).get("status"));
    }

    @Test
    public void newOrderIsRefusedTwiceAndAFailedCallIsMarked() throws Exception {
        assertEquals("非展期用户", svc().createNewOrder("N11-NONE").getMsg());

        extension("N11-R1", 8, 0, "C11R");
        jdbc().update("INSERT INTO galderel_extend_borrow_new (old_nid, new_nid, ready_status) VALUES ('N11-R1', 'N11-R1N', 1)");
        ResponseEntity twice = svc().createNewOrder("N11-R1");
        assertEquals(Arrays.asList("0", "展期新订单不能重复创建"), Arrays.asList(twice.getStatus(), twice.getMsg()));
        assertEquals("{eoc=1, new_order=0}", extensionRow("N11-R1").toString());

        extension("N11-R2", 9, 0, "C11R");
        JSONObject d = data();
        d.getJSONArray("failPaths").addAll(Arrays.asList(NEW_BORROW, RECORD));
        saveData(d);
        try {
            ResponseEntity failed = svc().createNewOrder("N11-R2");
            assertEquals(Arrays.asList("0", "E050100013"), Arrays.asList(failed.getStatus(), failed.getCode()));
            assertEquals("{eoc=1, new_order=2}", extensionRow("N11-R2").toString());
        } finally {
            resetData();
        }
    }

    @Test
    public void accountQuerySyncsAnAccountOpenedAtThePaySystem() throws Exception {
        borrow("N11-A1", 10, "9911220000000010", "SVC-NONE");
        try {
            answer("accountOpenQuery", idCard(10), "{\"acceptStatus\":1,\"transStatus\":1,\"accountId\":\"ACC-A10\",\"name\":\"客户10\",\"phone\":\""
                    + phone(10) + "\",\"cardNo\":\"9911000000000010\",\"msg\":\"已开户\"}");
            answer("accountOpenQuery", idCard(11), "{\"acceptStatus\":1,\"transStatus\":0,\"msg\":\"审核中\"}");
            standIn().clearRequests();
            AccountQueryRequest q = new AccountQueryRequest();
            q.setCapitalCode("C11A");
            q.setIdCard(idCard(10));
            q.setPhone(phone(10));
            q.setCardNo("9911220000000010");
            q.setNid("N11-A1");

            CapitalUserResponse res = svc().accountQuery(q);
            assertEquals(Arrays.asList(4, "N11-A1", "短卡行", "9911000000000010", "ACC-A10", "capital_0005"), Arrays.asList(res.getAccountOpenStatus(),
                    res.getNid(), res.getCardName(), res.getCardNo(), res.getAccountNo(), res.getCapitalCode()));
            Map<String, Object> u = users(10).get(0);
            assertEquals(Arrays.asList(1, 1, 11010L, "9911000000000010", "短卡行", "ACC-A10", "C11A", "已开户"), Arrays.asList(u.get("status"),
                    u.get("enabled"), u.get("user_id"), u.get("card_no"), u.get("bank_name"), u.get("capital_account_no"), u.get("capital_code"), u.get("msg")));
            StandInRequest sent = standIn().getRequests().get(0);
            assertEquals(Arrays.asList("GET", "/pay/api/1.0.0/account/openQuery", "C11A", idCard(10)),
                    Arrays.asList(sent.getMethod(), sent.getPath(), sent.getParam("capitalCode"), sent.getParam("idCard")));

            // A second query with the answer's card returns status 2 and no nid, and adds no row.
            q.setCardNo("9911000000000010");
            CapitalUserResponse same = svc().accountQuery(q);
            assertEquals(Arrays.asList(2, null), Arrays.asList(same.getAccountOpenStatus(), same.getNid()));
            assertEquals(1, users(10).size());

            // A transStatus 0 answer gives 3. Person 12 has no answer set and gets 1. Neither
            // query stores a row.
            q.setIdCard(idCard(11));
            assertEquals(Integer.valueOf(3), svc().accountQuery(q).getAccountOpenStatus());
            q.setIdCard(idCard(12));
            assertEquals(Integer.valueOf(1), svc().accountQuery(q).getAccountOpenStatus());
            assertEquals(0, users(11).size() + users(12).size());
        } finally {
            resetData();
        }
    }

    @Test
    public void withdrawAuthorisationAnswersTheGrantOrTheRefusal() throws Exception {
        YumiWithdrawInfoDto w = new YumiWithdrawInfoDto();
        w.setAccountId("ACC-W11");
        w.setNid("N11-W1");
        w.setSmsCode("654321");
        w.setCapitalCode("C11W");
        standIn().clearRequests();

        ResponseEntity granted = svc().impowerWithdraw(w);
        assertEquals(Arrays.asList("1", "E00000000"), Arrays.asList(granted.getStatus(), granted.getCode()));
        StandInRequest q = standIn().getRequests().get(0);
        assertEquals(Arrays.asList("/pay/api/1.0.0/yumi/impowerWithdraw", "1", "ACC-W11", "N11-W1", "654321", "C11W"), Arrays.asList(q.getPath(),
                q.getUid(), q.getParam("accountId"), q.getParam("nid"), q.getParam("smsCode"), q.getParam("capitalCode")));

        w.setAccountId("ACC-FAIL");
        ResponseEntity refused = svc().impowerWithdraw(w);
        assertEquals(Arrays.asList("0", "授权失败"), Arrays.asList(refused.getStatus(), refused.getMsg()));
        assertTrue(refused.getData().toString().contains("\"transStatus\":0"));

        assertEquals("提现授权信息为空，授权失败！", svc().impowerWithdraw(null).getMsg());
        JSONObject d = data();
        d.getJSONArray("failPaths").add("/pay/api/1.0.0/yumi/impowerWithdraw");
        saveData(d);
        try {
            ResponseEntity busy = svc().impowerWithdraw(w);
            assertEquals(Arrays.asList("0", "系统繁忙，请稍后再试！"), Arrays.asList(busy.getStatus(), busy.getMsg()));
        } finally {
            resetData();
        }
    }

    @Test
    public void missingValuesAndUnknownRowsAreAnsweredWithoutACall() {
        capital("C11X");
        borrow("N11-X1", 13, "9911220000000013", "SVC-NONE");
        extension("N11-X2", 14, 1, "C11X");
        standIn().clearRequests();

        CapitalInfoRequest r = request(13, "9911220000000013");
        r.setNid("N11-X1");
        String[] fields = {"name", "idCard", "cardNo", "mobile", "nid"};
        String[] msgs = {"开户姓名不能为空!", "开户身份证号不能为空!", "开户银行卡号不能为空!", "开户手机号不能为空!", "借款单号不能为空!"};
        // Each round removes one field from a JSON copy of the full request and converts it back.
        // So exactly one field is missing per call, and the expected message is the one at the
        // same index.
        for (int i = 0; i < fields.length; i++) {
            JSONObject j = (JSONObject) JSON.toJSON(r);
            j.remove(fields[i]);
            assertEquals(msgs[i], svc().accountOpen(j.toJavaObject(CapitalInfoRequest.class)).getMsg());
        }
        // N11-X1 has a borrow but no extension, and N11-X2 has an extension whose eoc status is
        // already 1; both are refused.
        assertEquals("不符合开户条件！", svc().accountOpen(r).getMsg());
        r.setNid("N11-X2");
        assertEquals("不符合开户条件！", svc().accountOpen(r).getMsg());

        Borrow b = new Borrow();
        // A missing router code is refused first. Then a router code that matches no capital gets
        // its own message.
        assertEquals("渠道不能为空", svc().createCapitalUser(new CapitalInfoRequest(), b).getMsg());
        b.setRouterCode("SVC-NONE");
        assertEquals("不存在资方信息", svc().createCapitalUserFroV3(new CapitalInfoRequest(), b).getMsg());
        r.setServiceCode("SVC-NONE");
        assertEquals(Integer.valueOf(0), svc().createCapitalUserFroV3Only(r).getStatus());
        assertEquals(0, svc().saveOrUpdateCapitalUser(r));

        // A borrow without a capital-user row gives null, and the check and query methods answer
        // "1" for an unknown nid and for a person without a row alike.
        assertNull(svc().getCapitalUser("N11-NONE"));
        assertNull(svc().getCapitalUser("N11-X1"));
        assertNull(svc().getCapitalUserByCapitalCode("N11-NONE", "C11X"));
        assertEquals(Arrays.asList("1", "1", "1"), Arrays.asList(svc().checkCapitalUser("N11-NONE"), svc().checkCapitalUser("N11-X1"),
                svc().querycapitalUser("SVC-NONE", "N11-X1")));
        assertEquals("4", svc().getAllCapitalUser(r).get("status"));
        assertEquals(0, users(13).size());
        assertEquals(0, standIn().getRequests().size());
    }
}
