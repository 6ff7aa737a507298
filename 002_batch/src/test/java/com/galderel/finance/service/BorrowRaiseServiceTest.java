/*
 * Adds four raise rows through the BorrowRaiseService bean and checks how status decides two
 * reads: the undealt count per nid and the list getYumiforQuartz returns for one service code.
 * Rows with a null or 0 status are counted and listed. Rows with status 1 or 2 are neither counted
 * nor listed.
 */
package com.galderel.finance.service;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static org.junit.Assert.assertEquals;

import com.galderel.finance.entity.BorrowRaise;

import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.Test;

public class BorrowRaiseServiceTest extends BatchContext {

    private static final String YUMI = "YUMI000001_H13";

    /**
     * Builds an unsaved raise on the shared service code, with a transNo built from nid and
     * status. For example, ("H13-Y1", null) gives TR-H13-Y1-null, so listed rows can be told
     * apart.
     */
    private static BorrowRaise raise(String nid, Integer status) {
        BorrowRaise raise = new BorrowRaise();
        raise.setNid(nid);
        raise.setServiceCode(YUMI);
        raise.setTransNo("TR-" + nid + "-" + status);
        raise.setStatus(status);
        raise.setBorrowDays(14);
        return raise;
    }

    @Test
    public void addedRaisesCountAsUndealtAndQueuedUntilSettled() {
        BorrowRaiseService service = (BorrowRaiseService) bean("borrowRaiseServiceImpl");
        BorrowRaise first = raise("H13-Y1", null);
        assertEquals(1, service.addRaise(first));
        assertEquals(1, service.addRaise(raise("H13-Y1", 0)));
        assertEquals(1, service.addRaise(raise("H13-Y1", 1)));
        assertEquals(1, service.addRaise(raise("H13-Y2", 2)));
        // addRaise sets the id on the object it saves, which is how borrow_days of the first row
        // is read back.
        assertEquals(14, jdbc().queryForObject("SELECT borrow_days FROM galderel_borrow_raise WHERE id = ?", Integer.class, first.getId()).intValue());
        BorrowRaise cond = new BorrowRaise();
        cond.setNid("H13-Y1");

        assertEquals(2, service.getUndealRaiseBorrowCount(cond));
        cond.setNid("H13-Y2");
        assertEquals(0, service.getUndealRaiseBorrowCount(cond));
        // The list keeps insertion order here: the null-status row comes before the 0-status row.
        assertEquals("[TR-H13-Y1-null, TR-H13-Y1-0]", service.getYumiforQuartz(Collections.singletonMap("serviceCode", YUMI)).stream()
                .map(BorrowRaise::getTransNo).collect(Collectors.toList()).toString());
    }
}
