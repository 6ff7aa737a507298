/*
 * Checks that sumFreeCharge adds the log amounts of one nid across periods, 12.5 + 7.25 = 19.75
 * for FC14-1 while leaving out FC14-2's 100, and returns null rather than zero for a nid with no
 * rows.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galderel.finance.service.FreeChargeLogService;

import java.math.BigDecimal;

import org.junit.Test;

public class FreeChargeServiceImplTest extends BatchContext {

    @Test
    public void sumsTheFreeChargesOfOneBorrowAndGivesNullForNone() {
        jdbc().update("INSERT INTO galderel_free_charge_log (trans_no, period_num, amount, nid) VALUES "
                + "('FC14-T1', 1, 12.5, 'FC14-1'), ('FC14-T2', 2, 7.25, 'FC14-1'), ('FC14-T3', 1, 100, 'FC14-2')");
        FreeChargeLogService service = bean(FreeChargeLogService.class);

        // compareTo ignores scale, so a sum returned as 19.750 still matches.
        assertEquals(0, new BigDecimal("19.75").compareTo(service.sumFreeCharge("FC14-1")));
        assertNull(service.sumFreeCharge("FC14-NONE"));
    }
}
