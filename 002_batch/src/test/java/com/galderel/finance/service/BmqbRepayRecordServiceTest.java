/*
 * Checks generateBmqbRecordPlan against borrow rows. On success it writes one plan row and one
 * detail row per period and returns status 1. It returns 0 and writes nothing when a plan for the
 * nid already exists. It returns 1 without writing a plan when the borrow lacks borrow_days or
 * does not exist.
 */
package com.galderel.finance.service;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BmqbRepayRecordServiceTest extends BatchContext {

    private static BmqbRepayRecordService service() {
        return (BmqbRepayRecordService) bean("bmqbRepayRecordServiceImpl");
    }

    private static String plan(String nid) {
        // Returns the plan row as one space-separated string, so a single assertion covers all its
        // figures.
        return jdbc().queryForObject("SELECT CONCAT_WS(' ', periods, loan_no, bill_no, loan_type, amount, total_amount, "
                + "total_interest, total_service_fee) FROM galderel_bmqb_repay_plan WHERE nid = ?", String.class, nid);
    }

    private static String details(String nid) {
        // Each detail becomes a string whose last figure is the number of days from today's date
        // to its repay date; details come in period order.
        return jdbc().queryForList("SELECT CONCAT_WS(' ', d.period, d.amount, d.interest, d.service_fee, d.total_amount, "
                + "DATEDIFF(d.repay_date, CURDATE())) FROM galderel_bmqb_repay_plan_detail d JOIN galderel_bmqb_repay_plan p "
                + "ON p.id = d.plan_id WHERE p.nid = ? ORDER BY d.period", String.class, nid).toString();
    }

    @Test
    public void oneTwoAndThreePeriodPlansWithTheirPeriods() {
        jdbc().update("INSERT INTO galderel_borrow (nid, amount, borrow_days, period_num, loan_type) VALUES "
                + "('H13-B1', 1000, 30, 1, 'NEW'), ('H13-B3', 1000, 90, 3, 'RET')");

        assertEquals("1", service().generateBmqbRecordPlan("H13-B1", "LOAN-1", "BILL-1").getStatus());
        // 1000 over one 30-day period: 8.34 interest and 8.34 service fee give 1000 + 8.34 + 8.34
        // = 1016.68.
        assertEquals("1 LOAN-1 BILL-1 NEW 1000.00 1016.68 8.34 8.34", plan("H13-B1"));
        assertEquals("[1 1000.00 8.34 8.34 1016.68 30]", details("H13-B1"));

        assertEquals("1", service().generateBmqbRecordPlan("H13-B3", "LOAN-3", "BILL-3").getStatus());
        // Three periods add 3 × 8.34 = 25.02 each of interest and fees, so 1000 + 25.02 + 25.02 =
        // 1050.04.
        assertEquals("3 LOAN-3 BILL-3 RET 1000.00 1050.04 25.02 25.02", plan("H13-B3"));
        // Principal is 333.34 for the first two periods and 333.32 for the last, so the three sum
        // to exactly 1000; repay dates fall 31, 61 and 91 days away.
        assertEquals("[1 333.34 8.34 8.34 350.02 31, 2 333.34 8.34 8.34 350.02 61, "
                + "3 333.32 8.34 8.34 350.00 91]", details("H13-B3"));

        jdbc().update("INSERT INTO galderel_borrow (nid, amount, borrow_days, period_num, loan_type) VALUES ('H26-B2', 1000, 60, 2, 'RET')");
        assertEquals("1", service().generateBmqbRecordPlan("H26-B2", "LOAN-2", "BILL-2").getStatus());
        // Two periods split 1000 evenly into 500.00 each, with 2 × 8.34 = 16.68 each of interest
        // and fees.
        assertEquals("2 LOAN-2 BILL-2 RET 1000.00 1033.36 16.68 16.68", plan("H26-B2"));
        assertEquals("[1 500.00 8.34 8.34 516.68 31, 2 500.00 8.34 8.34 516.68 61]", details("H26-B2"));
    }

    @Test
    public void existingPlanOrIncompleteBorrowWritesNothing() {
        jdbc().update("INSERT INTO galderel_borrow (nid, amount, borrow_days, period_num) VALUES "
                + "('H13-BX', 500, 7, 1), ('H13-BN', 500, NULL, 1)");
        // The first call writes the plan, so the second call below finds it.
        service().generateBmqbRecordPlan("H13-BX", "LOAN-X", "BILL-X");

        // The second call returns 0, and the plan count stays at one.
        assertEquals("0", service().generateBmqbRecordPlan("H13-BX", "LOAN-X2", "BILL-X2").getStatus());
        assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM galderel_bmqb_repay_plan WHERE nid = 'H13-BX'", Integer.class).intValue());
        // A borrow with NULL borrow_days and an unknown nid both return status 1, yet no plan row
        // is written for either.
        assertEquals("1", service().generateBmqbRecordPlan("H13-BN", "LOAN-N", "BILL-N").getStatus());
        assertEquals("1", service().generateBmqbRecordPlan("H13-BNONE", "LOAN-N", "BILL-N").getStatus());
        assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM galderel_bmqb_repay_plan WHERE nid IN ('H13-BN', 'H13-BNONE')",
                Integer.class).intValue());
    }
}
