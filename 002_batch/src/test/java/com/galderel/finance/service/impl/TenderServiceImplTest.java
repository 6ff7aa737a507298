/*
 * Seeds one borrow and four tenders by SQL and checks getTenderList and getTenderListCount. It
 * covers filtering by investor and status, newest-first paging, fields joined from the borrow, and
 * an unpaged call when the page size is 0.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static org.junit.Assert.assertEquals;

import com.galderel.finance.common.enums.TenderStatus;
import com.galderel.finance.dto.request.TenderRequest;
import com.galderel.finance.dto.response.TenderResponse;
import com.galderel.finance.service.TenderService;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

public class TenderServiceImplTest extends BatchContext {

    @Test
    public void listPagesTheInvestorsTendersNewestFirstWithTheirBorrowAndCountMatches() {
        // Only TD14-B1 has a borrow row; it supplies tenderName and borrowDays.
        jdbc().update("INSERT INTO galderel_borrow (nid, name, borrow_days) VALUES ('TD14-B1', '王五', 14)");
        // For investor 14001, t1 and t3 are AWAIT with add_time 1000 and 3000, and t2 is RETURN
        // under TD14-B2; t4 belongs to another investor.
        jdbc().update("INSERT INTO galderel_tender (nid, tender_user_id, tender_capital, tender_interest, tender_status, name, add_time) VALUES "
                + "('TD14-B1', 14001, 100, 1.5, 'AWAIT', 't1', 1000), ('TD14-B2', 14001, 200, 3, 'RETURN', 't2', 2000), "
                + "('TD14-B1', 14001, 300, 4.5, 'AWAIT', 't3', 3000), ('TD14-B1', 14002, 400, 6, 'AWAIT', 't4', 4000)");
        TenderService service = bean(TenderService.class);
        TenderRequest request = new TenderRequest();
        request.setTenderUserId(14001L);
        request.setTenderStatus(TenderStatus.AWAIT);
        request.setPageSize(1);
        request.setCurrentPage(2);

        // This is page 2 of one-row pages: t3 is newer and fills page 1, leaving t1.
        List<TenderResponse> page = service.getTenderList(request);

        assertEquals(1, page.size());
        TenderResponse t = page.get(0);
        assertEquals("TD14-B1 王五 t1 14001 AWAIT 14 1000",
                t.getNid() + " " + t.getTenderName() + " " + t.getName() + " " + t.getTenderUserId() + " "
                        + t.getTenderStatus().name() + " " + t.getBorrowDays() + " " + t.getTenderTime());
        // compareTo ignores scale, so 100 matches a value read back as 100.00, where equals would
        // not.
        assertEquals(0, new BigDecimal("100").compareTo(t.getTenderCapital()));
        assertEquals(0, new BigDecimal("1.5").compareTo(t.getTenderInterest()));
        // The count ignores paging and finds both AWAIT tenders.
        assertEquals(2, service.getTenderListCount(request));

        // unpaged, the investor's tenders of every status
        request.setPageSize(0);
        request.setTenderStatus(null);
        // The three tenders include t2, whose TD14-B2 has no borrow row, so a missing borrow does
        // not drop a tender.
        assertEquals(3, service.getTenderList(request).size());
        assertEquals(3, service.getTenderListCount(request));
    }
}
