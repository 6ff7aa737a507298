/*
 * Checks the UserRepayRecordService bean on repay records inserted by SQL. The first test covers
 * the paged, filtered record list of a user, with fields joined from its borrow and a total that
 * ignores paging. The second covers the dealing bill of a nid, which is its newest record still at
 * status 0.
 */
package com.galderel.finance.service;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galderel.finance.dto.request.BorrowRequest;
import com.galderel.finance.dto.request.GetRepayRequest;
import com.galderel.finance.entity.UserRepayRecord;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class UserRepayRecordServiceTest extends BatchContext {

    private static UserRepayRecordService service() {
        return (UserRepayRecordService) bean("userRepayRecordServiceImpl");
    }

    /**
     * The user id follows the nid: nids starting with H13-R belong to user 1321, and all others to
     * user 1322.
     */
    private static void record(String nid, String transNo, int status, String channel) {
        jdbc().update("INSERT INTO galderel_user_repay_record (nid, user_id, trans_no, status, repay_channel) VALUES (?, ?, ?, ?, ?)",
                nid, nid.startsWith("H13-R") ? 1321 : 1322, transNo, status, channel);
    }

    private static List<String> transNos(List<UserRepayRecord> records) {
        return records.stream().map(UserRepayRecord::getTransNo).collect(Collectors.toList());
    }

    @Test
    public void pagedRecordsOfAUserWithTheirBorrowAndTotal() {
        // This borrow row supplies the name, phone and borrow_days that the listed records of
        // H13-R1 carry.
        jdbc().update("INSERT INTO galderel_borrow (nid, name, phone, borrow_days) VALUES ('H13-R1', 'Lin', '13900001321', 21)");
        record("H13-R1", "H13-T1", 1, "BAOFOO");
        record("H13-R1", "H13-T2", 2, "YEEPAY");
        record("H13-R1", "H13-T3", 1, "BAOFOO");
        record("H13-R2", "H13-T4", 0, "BAOFOO");
        GetRepayRequest request = new GetRepayRequest();
        request.setUserId(1321L);
        request.setChannelCodes(Arrays.asList("BAOFOO"));

        // User 1321 with the one channel matches T1, T3 and T4; newest first, page 1 of size 2 is
        // T4 and T3, so page 2 holds only T1.
        request.setPageSize(2);
        request.setCurrentPage(2);
        List<UserRepayRecord> page = service().getUserRepayRecords(request);
        assertEquals(Arrays.asList("H13-T1"), transNos(page));
        assertEquals("Lin 13900001321 21", page.get(0).getName() + " " + page.get(0).getPhone() + " " + page.get(0).getBorrowDays());
        assertEquals(3, service().getUserRepayRecordsCount(request));
        // A page size of 0 turns paging off, so the next list returns all three records.
        request.setPageSize(0);

        request.setNid("H13-R1");
        // A null channel list stops filtering by channel, so T2 on the other channel now appears.
        request.setChannelCodes(null);
        assertEquals(Arrays.asList("H13-T3", "H13-T2", "H13-T1"), transNos(service().getUserRepayRecords(request)));
        assertEquals(3, service().getUserRepayRecordsCount(request));
    }

    @Test
    public void dealingBillIsTheLatestProcessingRepaymentOfTheNid() {
        record("H13-D1", "H13-D1A", 0, "BAOFOO");
        record("H13-D1", "H13-D1B", 0, "BAOFOO");
        record("H13-D1", "H13-D1C", 1, "BAOFOO");
        record("H13-D2", "H13-D2A", 2, "BAOFOO");
        BorrowRequest request = new BorrowRequest();

        request.setNid("H13-D1");
        // D1B, the later of the two status 0 records, is returned; the status 1 record D1C is
        // ignored although it is newer.
        assertEquals("H13-D1B", service().getDealingBills(request).getTransNo());
        request.setNid("H13-D2");
        // D2's only record is at status 2, so there is no dealing bill.
        assertNull(service().getDealingBills(request));
    }
}
