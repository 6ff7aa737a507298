/*
 * Tests the CapitalAmountService bean, and RouterService.canDeduct, on rows inserted through
 * helpers that return generated ids and read rows back as slash-joined strings. Daily quota rows
 * are moved by freeze, success and fail calls and by amountFlow; product quotas are saved, updated
 * and looked up. Funder, product-funder and channel-route settings go through apply, audit and
 * paged listing. The customer product list is read from the local HTTP server, whose data file can
 * be edited to make a path fail.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.data;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.resetData;
import static com.galderel.finance.batch.BatchContext.saveData;
import static com.galderel.finance.batch.BatchContext.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.galderel.finance.dto.request.CapitalInfoRequest;
import com.galderel.finance.dto.request.SaveOrUpdateCapitalRequest;
import com.galderel.finance.dto.response.CustLoanProduct;
import com.galderel.finance.entity.Capital;
import com.galderel.finance.entity.CapitalAmount;
import com.galderel.finance.entity.CapitalChannelRouter;
import com.galderel.finance.entity.CardBin;
import com.galderel.finance.entity.KongzhongjrProductList;
import com.galderel.finance.entity.ProductCapital;
import com.galderel.finance.service.CapitalAmountService;
import com.galderel.finance.service.RouterService;
import com.galderel.framework.dto.PageQueryCondition;
import com.galderel.framework.dto.ResponseEntity;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class CapitalAmountServiceImplTest extends BatchContext {

    private static CapitalAmountService service() {
        return (CapitalAmountService) bean("capitalAmountServiceImpl");
    }

    /**
     * Runs one insert that asks for generated keys, binds args to parameters 1, 2 and so on, and
     * returns the new id; KeyHolder.getKey expects a single key, so use it only for one-row
     * inserts.
     */
    static long insert(String sql, Object... args) {
        KeyHolder key = new GeneratedKeyHolder();
        jdbc().update(c -> {
            PreparedStatement ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            return ps;
        }, key);
        return key.getKey().longValue();
    }

    /** The row's columns, joined by "/". */
    static String cols(String table, Object id, String... names) {
        Map<String, Object> r = jdbc().queryForMap("SELECT * FROM " + table + " WHERE id = ?", id);
        StringBuilder b = new StringBuilder();
        for (String n : names) {
            Object v = r.get(n);
            // BigDecimal values lose trailing zeros, so 750.00 reads 750; a null column prints as
            // null, and no slash precedes the first value.
            b.append(b.length() == 0 ? "" : "/").append(v instanceof BigDecimal ? ((BigDecimal) v).stripTrailingZeros().toPlainString() : v);
        }
        return b.toString();
    }

    /**
     * Surplus, frozen and lent amounts of one quota row, in that order, for example 750/150/100.
     */
    private static String amounts(long id) {
        return cols("galderel_capital_amount", id, "day_surplus_amount", "day_freeze_amount", "day_loan_amount");
    }

    /**
     * The batch date is fixed to match the quota row the flow test inserts; amountStatus selects
     * the operation (1, 2 or 3 below).
     */
    private static CapitalInfoRequest flow(String serviceCode, Integer days, String amount, Integer status) {
        CapitalInfoRequest r = new CapitalInfoRequest();
        r.setServiceCode(serviceCode);
        r.setBatchDate("2030-01-10");
        r.setProductDays(days);
        r.setAmount(new BigDecimal(amount));
        r.setAmountStatus(status);
        return r;
    }

    @Test
    public void freezeSettleAndFlowMoveTheDailyAmounts() {
        CapitalAmountService s = service();
        insert("INSERT INTO miaobt_capital (code, df_service_code, product_type) VALUES ('T10CAP1', 'T10SC1', 1)");
        // Inserts one quota row on T10SC1 for 14 days, starting at 1000 surplus with nothing
        // frozen or lent.
        long id = insert("INSERT INTO galderel_capital_amount (service_code, batch_date, product_type, product_days, "
                + "day_surplus_amount, day_freeze_amount, day_loan_amount, enabled) VALUES ('T10SC1', '2030-01-10', 1, 14, 1000, 0, 0, 1)");

        // payfreeze moves 300 from surplus to frozen, giving 700/300/0.
        assertEquals(1, s.payfreeze(new BigDecimal("300"), id));
        // paySuccess moves 100 from frozen to lent, giving 700/200/100.
        assertEquals(1, s.paySuccess(new BigDecimal("100"), id));
        // payFail returns 50 from frozen to surplus, giving the 750/150/100 checked next.
        assertEquals(1, s.payFail(new BigDecimal("50"), id));
        assertEquals("750/150/100", amounts(id));
        // Freezing 751 with only 750 left updates no row, so the result is 0 and the amounts stay
        // as they were.
        assertEquals(0, s.payfreeze(new BigDecimal("751"), id));

        // amountFlow repeats those moves by service code, day count and date: 1 freezes 50
        // (700/200/100), 2 settles 100 (700/100/200), and 3 releases 20 (720/80/200).
        assertEquals(Integer.valueOf(1), s.amountFlow(flow("T10SC1", 14, "50", 1)).getStatus());
        assertEquals(Integer.valueOf(1), s.amountFlow(flow("T10SC1", 14, "100", 2)).getStatus());
        assertEquals(Integer.valueOf(1), s.amountFlow(flow("T10SC1", 14, "20", 3)).getStatus());
        assertEquals("720/80/200", amounts(id));
        // another day count, more than is frozen, an unknown operation: nothing moves
        assertEquals(Integer.valueOf(0), s.amountFlow(flow("T10SC1", 7, "50", 1)).getStatus());
        assertEquals(Integer.valueOf(0), s.amountFlow(flow("T10SC1", 14, "81", 2)).getStatus());
        assertEquals(Integer.valueOf(0), s.amountFlow(flow("T10SC1", 14, "10", 9)).getStatus());
        assertEquals("720/80/200", amounts(id));

        assertEquals("不存在code：{}的资产方T10NONE", s.amountFlow(flow("T10NONE", 14, "5", 1)).getMsg());
        // 0.00 is zero by value, so a zero with two decimal places is refused too.
        assertEquals("更新金额不能为空或为0", s.amountFlow(flow("T10SC1", 14, "0.00", 1)).getMsg());
    }

    @Test
    public void dailyQuotaIsSavedUpdatedAndFound() throws Exception {
        CapitalAmountService s = service();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        insert("INSERT INTO miaobt_capital (code, df_service_code, product_type) VALUES ('T10CAP2', 'T10SC2', 1)");
        // A 14-day borrow of 2000, which getCapitalAmount later uses to find the quota by nid.
        insert("INSERT INTO galderel_borrow (nid, borrow_days, amount) VALUES ('T10N2', 14, 2000)");
        CapitalInfoRequest r = new CapitalInfoRequest();
        r.setServiceCode("T10SC2");
        r.setLimitAmount(new BigDecimal("5000"));
        r.setProductType(1);
        r.setProductDays(7);
        r.setBatchDate("2030-02-01");

        // saveProduct creates a quota row whose surplus starts at the limit, giving 5000/0/0.
        assertEquals("1", s.saveProduct(r).getStatus());
        // MAX(id) takes the newest row for this service code.
        long id = jdbc().queryForObject("SELECT MAX(id) FROM galderel_capital_amount WHERE service_code = 'T10SC2'", Long.class);
        assertEquals("5000/0/0", amounts(id));
        // A slash-separated date fails to parse and returns the conversion error.
        r.setBatchDate("2030/02/01");
        assertEquals("日期转换错误", s.saveProduct(r).getMsg());

        r.setProductDays(14);
        r.setBatchDate("2030-02-02");
        // updateProduct, given no id, changes this service code's row: the day count and batch
        // date, with update_user 1.
        assertEquals(1, s.updateProduct(r));
        assertEquals("14/2030-02-02/1", cols("galderel_capital_amount", id, "product_days", "batch_date", "update_user"));

        // A 15:30 time within the batch day still finds the quota row for this nid and service
        // code.
        assertEquals(Long.valueOf(id), s.getCapitalAmount("T10N2", "T10SC2", f.parse("2030-02-02 15:30")).getId());
        assertNull(s.getCapitalAmount("T10NONE", "T10SC2", f.parse("2030-02-02 15:30")));
        assertEquals(Long.valueOf(id), s.getCapitalAmountInfo("T10SC2", f.parse("2030-02-02 09:00")).getId());
        List<?> list = (List<?>) s.getAmount(f.parse("2030-02-02 00:00")).getData();
        assertTrue(list.stream().anyMatch(a -> ((CapitalAmount) a).getId() == id));
        // A day with no quota rows returns a message instead of a list.
        assertEquals("未找到查询日期配置的产品额度！", s.getAmount(f.parse("2037-02-03 00:00")).getMsg());
    }

    @Test
    public void amountSettingIsCheckedThenInsertedOrUpdatedByItsKey() throws Exception {
        CapitalAmountService s = service();
        CapitalAmount a = new CapitalAmount();
        a.setBatchDate(new SimpleDateFormat("yyyy-MM-dd").parse("2030-03-01"));
        a.setServiceCode("T10SC3");
        a.setProductType(2);
        a.setProductAmount(new BigDecimal("6000.01"));
        // With product amount 6000.01, the setting is refused with this message.
        assertEquals("限制金额异常！", s.saveOrUpdateAmount(a).getMsg());
        a.setProductAmount(new BigDecimal("6000"));
        a.setDayLimitAmount(new BigDecimal("800"));
        a.setDayLoanAmount(BigDecimal.ZERO);
        a.setDayFreezeAmount(BigDecimal.ZERO);
        a.setDaySurplusAmount(new BigDecimal("800"));
        a.setDayAutoAmount(BigDecimal.ZERO);
        a.setEnabled(1);

        // The first save inserts a row; the second, with the same fields apart from surplus,
        // updates that row instead.
        assertEquals("新增记录成功！", s.saveOrUpdateAmount(a).getMsg());
        a.setDaySurplusAmount(new BigDecimal("500"));
        assertEquals("更新记录成功！", s.saveOrUpdateAmount(a).getMsg());
        // Exactly one row, with surplus 500.00, shows the second save updated the row rather than
        // inserting another.
        assertEquals(Collections.singletonList(new BigDecimal("500.00")), jdbc().queryForList(
                "SELECT day_surplus_amount FROM galderel_capital_amount WHERE service_code = 'T10SC3'", BigDecimal.class));
    }

    @Test
    public void productCodesAndTheProductListOfTheCustomerSystem() throws Exception {
        CapitalAmountService s = service();
        long id = insert("INSERT INTO galderel_kongzhongjr_product_list (product_code, duration, asset_type) VALUES ('OLD', 90, 1)");
        // updateProductCode writes the code and asset type onto the product list row whose
        // duration is 90.
        assertEquals("1", s.updateProductCode("T10PC", 90, 2).getStatus());
        assertEquals("T10PC/2", cols("galderel_kongzhongjr_product_list", id, "product_code", "asset_type"));
        // A day count of 8 is refused with this message.
        assertEquals("产品天数为空或不符合规定！", s.updateProductCode("X", 8, 1).getMsg());
        assertTrue(((List<?>) s.getProductCode().getData()).stream().anyMatch(k -> "T10PC".equals(((KongzhongjrProductList) k).getProductCode())));

        // Clearing the recorded requests makes the first request read afterwards the one
        // getAllProduct sends.
        standIn().clearRequests();
        List<?> products = (List<?>) s.getAllProduct().getData();
        // The two products and the first product's name come from the server's data file.
        assertEquals("2/现金借款14天", products.size() + "/" + ((CustLoanProduct) products.get(0)).getName());
        assertEquals("/cust/api/1.0.0/loan/getAllProduct", standIn().getRequests().get(0).getPath());
        try {
            // Adding the path to failPaths in the saved data file makes the server fail that path;
            // getAllProduct still reports status 1, with an empty list.
            JSONObject d = data();
            d.getJSONArray("failPaths").add("/cust/api/1.0.0/loan/getAllProduct");
            saveData(d);
            ResponseEntity failed = s.getAllProduct();
            assertEquals("1/[]", failed.getStatus() + "/" + failed.getData());
        } finally {
            // resetData restores the data file so later tests see the normal products.
            resetData();
        }
    }

    @Test
    public void funderIsInsertedThenUpdatedByCodeWithTheOperator() {
        CapitalAmountService s = service();
        SaveOrUpdateCapitalRequest r = new SaveOrUpdateCapitalRequest();
        r.setName("T10资方");
        r.setCode("T10CAP5");
        r.setDfServiceCode("T10SC5");
        r.setCompanyName("T10公司");
        r.setDeduct_fee(1);
        r.setProductType(2);
        r.setAccountOpenType(2);
        r.setIsChangeCard(0);
        // Without html5Url, the request is refused with this message.
        assertEquals("资方开户要跳转的H5页面地址不能为空！", s.saveOrUpdateCapital(r).getMsg());
        r.setHtml5Url("http://h5/open");
        try {
            // The service takes the operator from the session.userId system property, here 7, and
            // stores it as add_user.
            System.setProperty("session.userId", "7");
            assertEquals("插入miaobt_capital表成功！", s.saveOrUpdateCapital(r).getMsg());
            // The same code again updates the row, so one row remains, with the new name and
            // add_user 7.
            r.setName("T10资方二");
            assertEquals("更新miaobt_capital表成功！", s.saveOrUpdateCapital(r).getMsg());
        } finally {
            // Cleared in finally so the property does not leak into other tests in the same JVM.
            System.clearProperty("session.userId");
        }
        List<Long> ids = jdbc().queryForList("SELECT id FROM miaobt_capital WHERE code = 'T10CAP5'", Long.class);
        assertEquals(1, ids.size());
        assertEquals("T10资方二/T10SC5/2/http://h5/open/7", cols("miaobt_capital", ids.get(0), "name", "df_service_code",
                "account_open_type", "html5_url", "add_user"));
        assertTrue(((List<?>) s.getCapital().getData()).stream().anyMatch(k -> "T10CAP5".equals(((Capital) k).getCode())));
    }

    @Test
    public void productFunderApplyAuditAndPagedList() {
        CapitalAmountService s = service();
        String pc = "galderel_product_capital";
        insert("INSERT INTO miaobt_capital (code, name) VALUES ('T10CAP6', 'T10资方六')");
        SaveOrUpdateCapitalRequest r = new SaveOrUpdateCapitalRequest();
        r.setCode("T10CAP6");
        // Each comma-separated product id gets its own link row, so two rows are created.
        r.setProductIds("9601,9602");
        r.setProductWeight(40);
        r.setAuditingEnabled(1);
        r.setProductVersion("3.0.5");
        assertEquals("1", s.saveOrUpdateProductCapitalApply(r).getStatus());
        List<Long> ids = jdbc().queryForList("SELECT id FROM galderel_product_capital WHERE capital_code = 'T10CAP6' ORDER BY id", Long.class);
        assertEquals(2, ids.size());
        // A new link starts disabled at weight 0, holds the requested 40 as auditing_weight with
        // auditing_status 0, and records admin as the applicant; the stored version is 3.1.0.
        assertEquals("9601/3.1.0/DF/4/0/0/40/0/admin", cols(pc, ids.get(0), "product_id", "product_version", "service_type",
                "account_status", "enabled", "weight", "auditing_weight", "auditing_status", "apply_user_name"));

        // Auditing both ids with 1 enables them, copies auditing_weight 40 into weight and records
        // admin as the auditor.
        assertEquals("审核成功！", s.saveOrUpdateProductCapitalAuditing(ids.get(0) + "," + ids.get(1), 1).getMsg());
        assertEquals("1/40/1/admin", cols(pc, ids.get(1), "enabled", "weight", "auditing_status", "auditing_user_name"));
        // Once audited, a row cannot be audited again.
        assertEquals("审核状态已确定，不能再次审核！", s.saveOrUpdateProductCapitalAuditing(String.valueOf(ids.get(0)), 2).getMsg());
        assertEquals("未找到该记录！", s.saveOrUpdateProductCapitalAuditing("999999999", 1).getMsg());
        // a new application on a live link keeps its live values until the next audit
        r.setProductIds("9601");
        r.setProductWeight(10);
        s.saveOrUpdateProductCapitalApply(r);
        // The live row keeps enabled 1 and weight 40; only auditing_weight becomes 10, and
        // auditing_status returns to 0.
        assertEquals("1/40/10/0", cols(pc, ids.get(0), "enabled", "weight", "auditing_weight", "auditing_status"));
        r.setCode("T10NONE");
        // An application for a capital code with no miaobt_capital row is refused.
        assertEquals("请先添加资方编码为T10NONE的资方！", s.saveOrUpdateProductCapitalApply(r).getMsg());

        ProductCapital where = new ProductCapital();
        where.setCapitalCode("T10CAP6");
        PageQueryCondition q = new PageQueryCondition();
        q.setPageSize(1);
        q.setCurrentPage(2);
        // With page size 1 and two rows, the higher id comes first, so page 2 holds ids[0], with
        // capitalName joined from miaobt_capital.
        ResponseEntity page = s.getProductCapital(q, where);
        ProductCapital second = (ProductCapital) ((List<?>) page.getData()).get(0);
        assertEquals("2/2/2/" + ids.get(0) + "/T10资方六", page.getCurrentPage() + "/" + page.getPageCount() + "/"
                + page.getRecordsTotal() + "/" + second.getId() + "/" + second.getCapitalName());
        // Page size 0 returns both rows without paging.
        q.setPageSize(0);
        assertEquals(2, ((List<?>) s.getProductCapital(q, where).getData()).size());
    }

    @Test
    public void channelRouteApplyAuditAndPagedList() {
        CapitalAmountService s = service();
        String ccr = "galderel_capital_channel_router";
        insert("INSERT INTO galderel_card_bin (bin_code, bank_name, bank_code) VALUES ('62990701', 'T10银行七', 'T10B7')");
        SaveOrUpdateCapitalRequest r = new SaveOrUpdateCapitalRequest();
        r.setCode("T10CAP7");
        r.setBankCodes("T10B7,T10B8");
        r.setServiceCode("T10SC7");
        r.setServiceType("DS");
        r.setBankWeight(30);
        r.setAuditingEnabled(1);
        // accountStatus is required, and with it null the application is refused.
        assertEquals("账务状态不能为空！", s.saveOrUpdateCapitalChannelRouterApply(r).getMsg());
        r.setAccountStatus(0);
        assertEquals("1", s.saveOrUpdateCapitalChannelRouterApply(r).getStatus());
        List<Long> ids = jdbc().queryForList("SELECT id FROM galderel_capital_channel_router WHERE capital_code = 'T10CAP7' ORDER BY id", Long.class);
        // One route row is created per bank code; T10B8's row starts disabled at weight 0, with 30
        // waiting as auditing_weight.
        assertEquals("T10B8/0/0/30/0/admin", cols(ccr, ids.get(1), "bank_code", "enabled", "weight", "auditing_weight",
                "auditing_status", "apply_user_name"));

        // Status 1 enables ids[0] with weight 30; status 2 leaves ids[1] disabled at weight 0 with
        // auditing_status 2.
        assertEquals("审核成功！", s.saveOrUpdateCapitalChannelRouterAuditing(String.valueOf(ids.get(0)), 1).getMsg());
        assertEquals("审核成功！", s.saveOrUpdateCapitalChannelRouterAuditing(String.valueOf(ids.get(1)), 2).getMsg());
        assertEquals("1/30/1/admin", cols(ccr, ids.get(0), "enabled", "weight", "auditing_status", "auditing_user_name"));
        assertEquals("0/0/2", cols(ccr, ids.get(1), "enabled", "weight", "auditing_status"));

        CapitalChannelRouter where = new CapitalChannelRouter();
        where.setCapitalCode("T10CAP7");
        PageQueryCondition q = new PageQueryCondition();
        q.setPageSize(1);
        // With page size 1 and no page given, page 1 is returned, showing ids[1], the higher id.
        ResponseEntity page = s.getCapitalChannelRouter(q, where);
        CapitalChannelRouter first = (CapitalChannelRouter) ((List<?>) page.getData()).get(0);
        assertEquals("1/2/2/" + ids.get(1), page.getCurrentPage() + "/" + page.getPageCount() + "/" + page.getRecordsTotal() + "/" + first.getId());
        where.setEnabled(1);
        // Filtering on enabled 1 keeps only the audited route, whose bankName is joined from the
        // card bin of T10B7.
        q.setPageSize(0);
        List<?> live = (List<?>) s.getCapitalChannelRouter(q, where).getData();
        assertEquals("1/T10银行七", live.size() + "/" + ((CapitalChannelRouter) live.get(0)).getBankName());
    }

    @Test
    public void bankListAndOpenAccountCheckThroughCanDeduct() {
        CapitalAmountService s = service();
        RouterService router = (RouterService) bean("routerServiceImpl");
        String card = "6299080100000001";
        // The card's first eight digits match this bin, which maps the card to bank code T10B8A.
        insert("INSERT INTO galderel_card_bin (bin_code, bank_name, bank_code) VALUES ('62990801', 'T10银行八', 'T10B8A')");
        List<?> banks = (List<?>) s.getBankNameAndBankCode().getData();
        assertTrue(banks.stream().anyMatch(b -> "T10B8A".equals(((CardBin) b).getBankCode()) && "T10银行八".equals(((CardBin) b).getBankName())));

        // A user with no capital user row passes the check with status 1.
        assertEquals("1", s.checkOpenAccount(910008L, "x").getStatus());
        insert("INSERT INTO galderel_capital_user (user_id, card_no, status, enabled) VALUES (910008, ?, 1, 1)", card);
        // With no route yet for the bank of this card, checking the user's own card returns this
        // message.
        assertEquals("开户卡暂不支持农行,招行,民生银行", s.checkOpenAccount(910008L, card).getMsg());
        // A blank card number is refused with this message.
        assertEquals("银行卡号不能为空！", router.canDeduct(" ").getMsg());
        String route = "INSERT INTO galderel_capital_channel_router (capital_code, service_type, service_code, bank_code, account_status, enabled) "
                + "VALUES (?, 'DS', 'T10DS8', 'T10B8A', ?, 1)";
        insert(route, "capital_0002", 0);
        // A route on capital_0002 with account status 0 still gives canDeduct status 0.
        assertEquals("0", router.canDeduct(card).getStatus());
        insert(route, "T10CAP8", 2);
        // Adding a route on another capital code with account status 2 makes canDeduct return 1.
        assertEquals("1", router.canDeduct(card).getStatus());
        ResponseEntity same = s.checkOpenAccount(910008L, card);
        ResponseEntity other = s.checkOpenAccount(910008L, "6299080100000009");
        // The user's own card now passes with no data, while a different card passes but returns
        // the card on record.
        assertEquals("1/null 1/" + card, same.getStatus() + "/" + same.getData() + " " + other.getStatus() + "/" + other.getData());
    }
}
