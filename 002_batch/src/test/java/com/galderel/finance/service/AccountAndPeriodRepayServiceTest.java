/*
 * Checks unpaid amounts, overdue counts and open contract counts for accounts built directly in
 * the tables. getUnrepayAmount runs on the loan and capital-side period tables, which are filled
 * alike except that capital-side amounts are doubled; it must return null for an unknown nid.
 * getUserLateStastic counts a user's overdue periods by delinquent days, and unClearCount counts a
 * user's open contracts.
 */
package com.galderel.finance.service;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galderel.finance.dto.response.UserLateStastic;

import java.math.BigDecimal;

import org.junit.Test;

public class AccountAndPeriodRepayServiceTest extends BatchContext {

    private static AccountAndPeriodRepayService service() {
        return (AccountAndPeriodRepayService) bean("accountPeriodRepayService");
    }

    /**
     * Writes a borrow for the user and its account with the given account_status, and returns the
     * id of that account.
     */
    private static long account(String nid, long userId, String status) {
        jdbc().update("INSERT INTO galderel_borrow (nid, user_id) VALUES (?, ?)", nid, userId);
        jdbc().update("INSERT INTO galderel_account_info (nid, account_status) VALUES (?, ?)", nid, status);
        return jdbc().queryForObject("SELECT MAX(id) FROM galderel_account_info WHERE nid = ?", Long.class, nid);
    }

    /** A period due the given number of days from the current batch date. */
    private static void period(String table, long accountId, int dueInDays, String repayStatus, String amount, int delinquentDays) {
        // deduct_date is set relative to cur_date, so the rows follow the batch date rather than
        // the clock. The table name is joined in so one helper fills both period tables.
        jdbc().update("INSERT INTO " + table + " (account_id, deduct_date, repay_status, cur_receive_amount, delinquent_days) "
                + "SELECT ?, DATE_ADD(cur_date, INTERVAL ? DAY), ?, ?, ? FROM galderel_batch_date_info", accountId, dueInDays,
                repayStatus, new BigDecimal(amount), delinquentDays);
    }

    @Test
    public void unpaidAmountIsWhatTheContractOwesByTheBatchDate() throws Exception {
        long account = account("H13-U1", 1311L, "2");
        for (String table : new String[] {"galderel_loan_period_repay", "galderel_cs_period_repay"}) {
            period(table, account, -31, "1", "500", 3);
            period(table, account, -1, "2", "120.25", 1);
            period(table, account, 0, "0", "100", 0);
            period(table, account, 1, "0", "100", 0);
        }
        // Doubling the capital-side amounts shows that each service reads its own table.
        jdbc().update("UPDATE galderel_cs_period_repay SET cur_receive_amount = cur_receive_amount * 2 WHERE account_id = ?", account);
        CapitalSidePeriodRepayService capitalSide = (CapitalSidePeriodRepayService) bean("capitalSidePeriodRepayService");

        // Only the status 2 period due yesterday (120.25) and the status 0 period due today (100)
        // count, giving 220.25. The status 1 period and the one due tomorrow are left out, and the
        // doubled capital-side rows give 440.5.
        assertEquals(0, new BigDecimal("220.25").compareTo(service().getUnrepayAmount("H13-U1")));
        assertEquals(0, new BigDecimal("440.5").compareTo(capitalSide.getUnrepayAmount("H13-U1")));
        // A nid with no account gives null, not zero.
        assertNull(service().getUnrepayAmount("H13-NONE"));
        assertNull(capitalSide.getUnrepayAmount("H13-NONE"));
    }

    @Test
    public void overdueFiguresAndOpenContractsOfAUser() {
        long first = account("H13-S1", 1312L, "3");
        long second = account("H13-S2", 1312L, "2");
        account("H13-S3", 1312L, "1");
        account("H13-S4", 1399L, "2");
        // User 1312's periods have 30, 1, 31, 0 and 61 delinquent days, spread over two accounts.
        period("galderel_loan_period_repay", first, -90, "1", "1", 30);
        period("galderel_loan_period_repay", first, -60, "1", "1", 1);
        period("galderel_loan_period_repay", first, -30, "1", "1", 31);
        period("galderel_loan_period_repay", second, -10, "1", "1", 0);
        period("galderel_loan_period_repay", second, -5, "2", "1", 61);

        UserLateStastic late = service().getUserLateStastic(1312L);
        String due = jdbc().queryForObject("SELECT DATE_FORMAT(DATE_ADD(cur_date, INTERVAL ? DAY), '%Y-%m-%d') FROM galderel_batch_date_info",
                String.class, -60);
        // The expected counts put 1 and 30 days in M1, 31 in M2 and 61 in M3, while 0 counts
        // nowhere.
        assertEquals(2, late.getM1Times());
        // Of the two M1 periods, due 90 and 60 days ago, the later date is the one reported.
        assertEquals(due, late.getM1LastDeductDate());
        assertEquals(1, late.getM2Times());
        assertEquals(1, late.getM3Times());
        // A user with no rows gets zero counts and null dates, not a null result.
        UserLateStastic none = service().getUserLateStastic(1398L);
        assertEquals(0, none.getM1Times() + none.getM2Times() + none.getM3Times());
        assertNull(none.getM3LastDeductDate());

        LoanContractService contracts = (LoanContractService) bean("loanContractServiceImpl");
        // User 1312 has three accounts, with statuses 3, 2 and 1, and two of them count as not
        // cleared; user 1399's account is not included.
        assertEquals(2, contracts.unClearCount(1312L));
        assertEquals(0, contracts.unClearCount(1398L));
    }
}
