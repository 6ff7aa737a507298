/*
 * Exercises the DBorrowService bean on rows written straight into the borrow, disbursement, repay
 * record, raise and capital user tables. The first test checks that each paged list and its count
 * take the same user and status filters, with paging applied only to the lists. The second checks
 * which nids the three selectors keep for a borrow status. The third checks borrow details, where
 * a processing repayment sum appears only for a status 10 borrow, and the dealing borrow count.
 */
package com.galderel.finance.service;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.galderel.finance.dto.request.BorrowRequest;
import com.galderel.finance.dto.response.BorrowQueryResponse;
import com.galderel.finance.dto.response.BorrowResponse;
import com.galderel.finance.entity.Borrow;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class DBorrowServiceTest extends BatchContext {

    private static DBorrowService service() {
        return (DBorrowService) bean("DBorrowServiceImpl");
    }

    /**
     * Every borrow gets id_card ID- plus its nid and router code capital_0007, the two values the
     * capital user rows in the selector test are matched on.
     */
    private static void borrow(String nid, long userId, int status) {
        jdbc().update("INSERT INTO galderel_borrow (nid, user_id, status, id_card, router_code) VALUES (?, ?, ?, ?, 'capital_0007')",
                nid, userId, status, "ID-" + nid);
    }

    private static BorrowRequest request(String nid, Long userId, Integer status) {
        BorrowRequest request = new BorrowRequest();
        request.setNid(nid);
        request.setUserId(userId);
        request.setStatus(status);
        return request;
    }

    private static List<String> nids(List<?> rows) {
        return rows.stream().map(r -> r instanceof Borrow ? ((Borrow) r).getNid() : ((BorrowQueryResponse) r).getNid())
                .collect(Collectors.toList());
    }

    @Test
    public void pagedListsAndTheirTotalsApplyTheSameFilters() {
        // Sets up three status 5 borrows, each with one disbursement (status 1 for L1 and L2,
        // status 2 for L3) and one repay record at status 0.
        for (int i = 1; i <= 3; i++) {
            borrow("H13-L" + i, 1301L, 5);
            jdbc().update("INSERT INTO galderel_borrow_df (nid, user_id, status, service_code, resp_msg) VALUES (?, 1301, ?, 'WECASH000001', 'ok')",
                    "H13-L" + i, i == 3 ? 2 : 1);
            jdbc().update("INSERT INTO galderel_user_repay_record (nid, user_id, status, repay_channel, error_msg) VALUES (?, 1301, 0, 'BAOFOO', 'wait')",
                    "H13-L" + i);
        }
        // L4 has status 9 and no joined rows, so it shows up only in the unfiltered borrow count
        // of 4.
        borrow("H13-L4", 1301L, 9);
        DBorrowService service = service();
        BorrowRequest request = request(null, 1301L, 5);

        request.setPageSize(2);
        // Rows come in reverse insertion order: page 1 of size 2 holds L3 and L2, and page 2 holds
        // the remaining L1.
        assertEquals(Arrays.asList("H13-L3", "H13-L2"), nids(service.getBorrowsList(request)));
        assertEquals(3, service.getBorrowsListCount(request));
        request.setCurrentPage(2);
        assertEquals(Arrays.asList("H13-L1"), nids(service.getBorrowsList(request)));
        BorrowRequest page2 = request(null, 1301L, null);
        page2.setPageSize(2);
        page2.setCurrentPage(2);
        assertEquals(Arrays.asList("H13-L1"), service.getDfList(page2).stream().map(r -> r.getNid()).collect(Collectors.toList()));
        assertEquals(Arrays.asList("H13-L1"), nids(service.getBorrowDfList(page2)));
        assertEquals(Arrays.asList("H13-L1"), nids(service.getBorrowsRepayList(page2)));
        // Counts ignore paging, giving 3 although page 2 shows one row.
        assertEquals(3, service.getBorrowsRepayListCount(page2));

        request = request(null, 1301L, null);
        assertEquals(4, service.getBorrowsListCount(request));
        assertEquals(3, service.getDfListCount(request));
        assertEquals(3, service.getBorrowDfListCount(request));
        assertEquals(3, service.getBorrowsRepayListCount(request));
        // L3 comes first; its disbursement status 2 yields the status description, while
        // repayChannel and returnMsg come from service_code and resp_msg.
        BorrowQueryResponse df = service.getBorrowDfList(request).get(0);
        assertEquals("H13-L3 失败 WECASH000001 ok", df.getNid() + " " + df.getStatusDesc() + " " + df.getRepayChannel() + " " + df.getReturnMsg());
        // Index 2 of the status 0 repay list is L1; here repayChannel and returnMsg come from
        // repay_channel and error_msg.
        BorrowQueryResponse repay = service.getBorrowsRepayList(request(null, 1301L, 0)).get(2);
        assertEquals("H13-L1 处理中 BAOFOO wait", repay.getNid() + " " + repay.getStatusDesc() + " " + repay.getRepayChannel() + " " + repay.getReturnMsg());

        // Status 1 now filters on the joined row's status. L3's disbursement at status 2 drops
        // out, and every repay record is at status 0, so that count is 0.
        request.setStatus(1);
        assertEquals(Arrays.asList("H13-L2", "H13-L1"), service.getDfList(request).stream().map(r -> r.getNid()).collect(Collectors.toList()));
        assertEquals(2, service.getDfListCount(request));
        assertEquals(0, service.getBorrowsRepayListCount(request));
    }

    @Test
    public void choosesTheNidsThatStillNeedMoneyARaiseOrAnAccount() {
        for (String n : new String[] {"FREE", "DF0", "DF1", "DF2", "R0", "R1", "R2", "OPEN"}) {
            borrow("H13-T" + n, 1302L, 2);
        }
        borrow("H13-TOTHER", 1302L, 3);
        // Disbursement rows at status 0, 1 and 2 and raise rows at null, 1 and 2, one per nid.
        jdbc().update("INSERT INTO galderel_borrow_df (nid, status) VALUES ('H13-TDF0', 0), ('H13-TDF1', 1), ('H13-TDF2', 2)");
        jdbc().update("INSERT INTO galderel_borrow_raise (nid, status) VALUES ('H13-TR0', NULL), ('H13-TR1', 1), ('H13-TR2', 2)");
        // OPEN has an enabled capital user on its borrow's id card and router code; R1's capital
        // user is disabled and R2's is on another capital code.
        jdbc().update("INSERT INTO galderel_capital_user (id_card, capital_code, enabled) VALUES ('ID-H13-TOPEN', 'capital_0007', 1), "
                + "('ID-H13-TR1', 'capital_0007', 0), ('ID-H13-TR2', 'capital_0001', 1)");
        List<String> all = Arrays.asList("H13-TFREE", "H13-TDF0", "H13-TDF1", "H13-TDF2", "H13-TR0", "H13-TR1", "H13-TR2",
                "H13-TOPEN", "H13-TOTHER");
        DBorrowService service = service();

        // getTenderNids drops nids with a disbursement at status 0 or 1, and keeps status 2, every
        // raise nid and OPEN.
        assertEquals(Arrays.asList("H13-TFREE", "H13-TDF2", "H13-TR0", "H13-TR1", "H13-TR2", "H13-TOPEN"), nids(service.getTenderNids(all, 2)));
        // getRaiseNids drops raises at null or 1, but keeps status 2 and every nid without a
        // raise.
        assertEquals(Arrays.asList("H13-TFREE", "H13-TDF0", "H13-TDF1", "H13-TDF2", "H13-TR2", "H13-TOPEN"), nids(service.getRaiseNids(all, 2)));
        // getNotOpenTenderNids drops only OPEN, the one nid with a matching enabled capital user.
        assertEquals(Arrays.asList("H13-TFREE", "H13-TDF0", "H13-TDF1", "H13-TDF2", "H13-TR0", "H13-TR1", "H13-TR2"),
                nids(service.getNotOpenTenderNids(all, 2)));
        // The status argument filters on borrow status, and only TOTHER has status 3.
        assertEquals(Arrays.asList("H13-TOTHER"), nids(service.getTenderNids(all, 3)));
        // one status is asked for: without it nothing matches
        assertEquals(0, service.getRaiseNids(all, null).size());
        List<String> none = Arrays.asList();
        assertEquals(0, service.getTenderNids(none, 2).size() + service.getRaiseNids(none, 2).size()
                + service.getNotOpenTenderNids(none, 2).size());
    }

    @Test
    public void borrowInfoAddsTheProcessingRepaymentsOfAStatus10Borrow() {
        Borrow added = new Borrow();
        added.setNid("H13-I10");
        added.setUserId(1303L);
        added.setStatus(10);
        service().addBorrow(added);
        assertNotNull(added.getId());
        assertEquals(10, jdbc().queryForObject("SELECT status FROM galderel_borrow WHERE id = ?", Integer.class, added.getId()).intValue());
        borrow("H13-I5", 1303L, 5);
        // The two processing (status 0) repayments of I10 sum to 100.5 + 20 = 120.5; the status 1
        // row of 300 is not added.
        jdbc().update("INSERT INTO galderel_user_repay_record (nid, status, amount) VALUES "
                + "('H13-I10', 0, 100.5), ('H13-I10', 0, 20), ('H13-I10', 1, 300), ('H13-I5', 0, 40)");
        jdbc().update("INSERT INTO galderel_borrow_df (nid, status) VALUES ('H13-I10', 0), ('H13-I10', 0), ('H13-I5', 1)");

        BorrowResponse info = service().getBorrowInfo(request("H13-I10", null, null));
        assertEquals(0, new BigDecimal("120.5").compareTo(info.getProcessingRepayAmount()));
        // I5, a status 5 borrow, gets null even though it has a status 0 repayment of 40.
        assertNull(service().getBorrowInfo(request("H13-I5", null, null)).getProcessingRepayAmount());
        assertNull(service().getBorrowInfo(request("H13-NONE", null, null)));
        // A request with only a user id, even the user owning these borrows, returns null.
        assertNull(service().getBorrowInfo(request(null, 1303L, null)));

        // User 1303 counts 1 although I10 has two status 0 disbursements; I5, whose only
        // disbursement is status 1, counts 0.
        assertEquals(1, service().getDealingBorrows(request(null, 1303L, null)));
        assertEquals(0, service().getDealingBorrows(request("H13-I5", null, null)));
    }
}
