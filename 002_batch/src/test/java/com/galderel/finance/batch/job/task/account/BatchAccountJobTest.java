/*
 * Runs the daily account job over accounts built with the Rows helpers. It checks the overdue fee
 * rows the job adds, the period and account totals it recomputes and the log row it writes per
 * account. The second test lowers the fee cap and its day through setConfig after building its
 * rows, and restores in finally the values it read beforehand.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.BatchContext.setConfig;
import static com.galderel.finance.batch.job.task.Rows.account;
import static com.galderel.finance.batch.job.task.Rows.day;
import static com.galderel.finance.batch.job.task.Rows.dtl;
import static com.galderel.finance.batch.job.task.Rows.fee;
import static com.galderel.finance.batch.job.task.Rows.period;
import static com.galderel.finance.batch.job.task.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BatchAccountJobTest extends BatchContext {

    private static final String CFG = "galderel_system_cfg";

    /** Overdue fees (not capital 1, interest 2) of the account: fee id and amount receivable. */
    private static String fees(long account) {
        // Gives one line per detail row of any period, so a fee id charged on two periods shows
        // twice.
        return text("SELECT d.fee_id, d.receive_amount_sum FROM galderel_loan_period_dtl d JOIN galderel_loan_period_repay p "
                + "ON p.id = d.period_main_id WHERE p.account_id = ? AND d.fee_id > 2 ORDER BY d.fee_id", account);
    }

    /** An account one period of capital 1000 and interest 100 overdue since the day given. */
    private static long overdue(String nid, int deductDay) {
        // Next repay and contract end are both the deduct day, so this single period is the last;
        // it has no overdue fee row until the job adds one.
        long account = account(nid, "2", deductDay, deductDay, 1);
        long period = period(account, 1, deductDay, "1100");
        dtl(period, 1, 1, "capital", null, "1000");
        dtl(period, 1, 2, "interest", null, "100");
        return account;
    }

    @Test
    public void jobChargesOverdueFeesUpdatesPeriodsAndAccountAndLogsEachAccount() throws Exception {
        // Period 1 two days overdue (its daily fee already partly paid), period 2 due today, period 3 later.
        long account = account("H5-ACC-1", "1", -2, 30, 3);
        // Period 1 already had 1 of its 2 fee received, so it owes 1101 of 1102.
        long[] periods = {period(account, 1, -2, "1101", "repay_status", "3", "receipt_amount_sum", 1, "receive_amount_sum", 1102),
                period(account, 2, 0, "1100"), period(account, 3, 30, "1100")};
        for (int i = 0; i < 3; i++) {
            dtl(periods[i], i + 1, 1, "capital", null, "1000");
            dtl(periods[i], i + 1, 2, "interest", null, "100");
        }
        dtl(periods[0], 1, 3, "overdue_fee", "overdue_days", "1", "receive_amount_sum", 2, "receipt_amount_sum", 1, "repay_status", "3");
        fee(account, 3, "overdue_days", 0, "360", "remain_captial", 0, 0); // 1000 * 360 / 360000 = 1.00 a day
        fee(account, 4, "overdue_pay_day", 1, "20", null, 0, 0);
        // The contract ended yesterday and the only period is paid, with nothing owed.
        long unpaidNone = account("H5-ACC-ERR", "1", 0, -1, 1);
        period(unpaidNone, 1, 0, "0", "repay_status", "1");

        assertNull(runJob(BatchAccountJob.class));

        // Period 1's daily fee rises to 3 for three days, with 2 still owed. Period 2 gets one
        // day's 1.00 and the fixed 20, and period 1 gets no row of fee 4 in this run.
        assertEquals("1 3 3 2 3; 2 3 1 1 2; 2 4 20 20 2", text("SELECT d.period_num, d.fee_id, d.receive_amount_sum, "
                + "d.cur_receive_amount, d.repay_status FROM galderel_loan_period_dtl d JOIN galderel_loan_period_repay p "
                + "ON p.id = d.period_main_id WHERE p.account_id = ? AND d.fee_id > 2 ORDER BY d.id", account));
        // Period 1 shows 1102 = 1000 + 100 + 2 owed of 1103 = 1000 + 100 + 3. Period 2 owes 1121 =
        // 1000 + 100 + 1 + 20. Period 3, not yet due, is left alone.
        assertEquals("1102 1103 3 " + day(0) + "; 1121 1121 1 " + day(0) + "; 1100 1100 0 null", text("SELECT cur_receive_amount, "
                + "receive_amount_sum, delinquent_days, cal_deduct_date FROM galderel_loan_period_repay WHERE account_id = ? "
                + "ORDER BY period_num", account));
        // The account becomes overdue (2) owing 2223 = 1102 + 1121, with delinquent days 1 while
        // the max keeps period 1's 3. The next repay date moves to period 3, and batch_date is
        // written as the day after the batch date.
        assertEquals("2 1 3 2223 " + day(30) + " 3 " + day(1), text("SELECT account_status, delinquent_days, max_delinquent_days, "
                + "delinquent_amount, next_repay_date, period_seq, batch_date FROM galderel_account_info WHERE id = ?", account));
        // The log row repeats the account's days and amount, with no error.
        assertEquals("1 1 " + day(1) + " 1 2223 null", text("SELECT status, type, batch_date, delinquent_days, delinquent_amount, "
                + "error_msg FROM galderel_batch_period_account_log WHERE account_id = ?", account));
        // An account with no unpaid period is logged as an error (contract ended: type 2) and left as it was.
        assertEquals("2 2 数据异常!", text("SELECT status, type, error_msg FROM galderel_batch_period_account_log WHERE account_id = ?",
                unpaidNone));
        assertEquals("1 null", text("SELECT account_status, batch_date FROM galderel_account_info WHERE id = ?", unpaidNone));
    }

    @Test
    public void eachFeeKindIsChargedInItsWindowAndUpToTheCap() throws Exception {
        long first = overdue("H5-FEE-1", -2); // 3 days overdue
        fee(first, 3, "overdue_days", 0, "360", "remain_captial", 0, 0); // 1.00 a day
        fee(first, 4, "overdue_days", 1, "5", null, 0, 0);               // fixed, whatever the days
        fee(first, 5, "overdue_days", 0, "360", "sign_amount", 2, 10);   // from day 2: 2 days
        fee(first, 6, "overdue_days", 1, "9", null, 5, 10);              // from day 5: nothing yet

        assertNull(runJob(BatchAccountJob.class));
        // Fee 3 is 3 days at 1.00, fee 4 is its fixed 5, fee 5 is two days from day 2, and fee 6
        // gets no row at all.
        assertEquals("3 3; 4 5; 5 2", fees(first));

        // Cap 1000 * 0.007 = 7.00 on a period's overdue fees; on day 5 a fee below the cap is raised to it.
        String percentage = jdbc().queryForObject("SELECT cfg_value FROM " + CFG + " WHERE cfg_key = 'overdue.fee.max.percentage'", String.class);
        // Both settings are read before the change so finally can put them back.
        String maxDay = jdbc().queryForObject("SELECT cfg_value FROM " + CFG + " WHERE cfg_key = 'overdue.fee.max.day'", String.class);
        long capped = overdue("H5-FEE-2", -2);
        fee(capped, 3, "overdue_days", 0, "360", "remain_captial", 0, 0);
        fee(capped, 4, "overdue_days", 1, "5", null, 0, 0);
        fee(capped, 5, "overdue_days", 0, "360", "sign_amount", 2, 10);
        long fifthDay = overdue("H5-FEE-3", -4);
        fee(fifthDay, 3, "overdue_days", 0, "360", "remain_captial", 0, 0);
        setConfig(CFG, "overdue.fee.max.percentage", "0.007");
        setConfig(CFG, "overdue.fee.max.day", "5");
        // The settings are restored in finally even if the run throws.
        try {
            assertNull(runJob(BatchAccountJob.class));
        } finally {
            setConfig(CFG, "overdue.fee.max.percentage", percentage);
            setConfig(CFG, "overdue.fee.max.day", maxDay);
        }
        // Fee 3 takes 3 of the 7 cap, fee 4's 5 is cut to the 4 left, and fee 5 gets nothing. The
        // fees are charged in fee id order, which is also their order_value here.
        assertEquals("3 3; 4 4", fees(capped));
        // Five days overdue gives 5.00, which is below the cap and so raised to 7 on day 5.
        assertEquals("3 7", fees(fifthDay));
    }
}
