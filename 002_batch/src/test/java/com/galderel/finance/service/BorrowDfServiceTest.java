/*
 * Drives the BorrowDfService bean against tables read through BatchContext's jdbc(). A
 * disbursement added with status 0 is stored with every field it was given and a fresh add_time.
 * It then counts as undealt for its nid until its status becomes 1.
 */
package com.galderel.finance.service;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static org.junit.Assert.assertEquals;

import com.galderel.finance.entity.BorrowDf;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;

public class BorrowDfServiceTest extends BatchContext {

    @Test
    public void addedDisbursementCountsAsUndealtUntilItIsDone() {
        BorrowDfService service = (BorrowDfService) bean("BorrowDfServiceImpl");
        BorrowDf df = new BorrowDf();
        df.setNid("H13-F1");
        df.setAmount(new BigDecimal("800.00"));
        df.setServiceCode("WECASH000001");
        df.setBillNo("H13-FB1");
        df.setStatus(0);
        BorrowDf cond = new BorrowDf();
        cond.setNid("H13-F1");

        // Counting first shows the nid starts with no undealt rows, so the later count of one is
        // the row added here.
        assertEquals(0, service.getUndealDfBorrowCount(cond));
        assertEquals(1, service.addDf(df));
        Map<String, Object> row = jdbc().queryForMap("SELECT * FROM galderel_borrow_df WHERE id = ?", df.getId());
        assertEquals("H13-F1 800.00 WECASH000001 H13-FB1 0", row.get("nid") + " " + row.get("amount") + " "
                + row.get("service_code") + " " + row.get("bill_no") + " " + row.get("status"));
        // add_time is read as epoch milliseconds, and any gap under 60000 passes; for example, a
        // row stamped 1500 ms earlier gives a gap of 1500.
        assertEquals(true, Math.abs(System.currentTimeMillis() - ((Number) row.get("add_time")).longValue()) < 60000);
        assertEquals(1, service.getUndealDfBorrowCount(cond));

        // The status is changed by plain SQL rather than by the service, so the count alone shows
        // that a status of 1 drops the row.
        jdbc().update("UPDATE galderel_borrow_df SET status = 1 WHERE id = ?", df.getId());
        assertEquals(0, service.getUndealDfBorrowCount(cond));
    }
}
