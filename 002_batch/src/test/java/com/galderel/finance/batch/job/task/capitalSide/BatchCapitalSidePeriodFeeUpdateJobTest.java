/*
 * Runs BatchCapitalSidePeriodFeeUpdateJob over one capital-side account with three periods. It
 * checks which overdue fees the job adds to each period's detail rows and how the period totals
 * follow. Fees are defined for two merchant codes, and only the m_nanyue ones are expected to be
 * charged.
 */
package com.galderel.finance.batch.job.task.capitalSide;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.job.task.Rows.account;
import static com.galderel.finance.batch.job.task.Rows.day;
import static com.galderel.finance.batch.job.task.Rows.fee;
import static com.galderel.finance.batch.job.task.Rows.insert;
import static com.galderel.finance.batch.job.task.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BatchCapitalSidePeriodFeeUpdateJobTest extends BatchContext {

    /**
     * Writes a capital-side period due deductDay days from the batch date, with one capital detail
     * of 1000. receipt is added to receive_amount_sum, so receipt 1 gives 1001 owed in all with 1
     * received.
     */
    private static long period(long account, int num, int deductDay, int receipt) {
        long period = insert("galderel_cs_period_repay", "account_id", account, "period_num", num, "deduct_date", day(deductDay),
                "repay_status", "2", "receive_amount_sum", 1000 + receipt, "receipt_amount_sum", receipt, "cur_receive_amount", 1000,
                "cur_receipt_amount", 0, "delinquent_days", 0);
        dtl(period, num, 1, 1000, 0);
        return period;
    }

    private static void dtl(long period, int num, int feeId, int amount, int receipt) {
        // A detail with any receipt gets status 3, otherwise 2; receive_amount_sum is amount plus
        // receipt, while cur_receive_amount is just amount.
        insert("galderel_cs_period_dtl", "period_main_id", period, "period_num", num, "fee_id", feeId, "fee_type", "capital",
                "repay_status", receipt > 0 ? "3" : "2", "receive_amount_sum", amount + receipt, "receipt_amount_sum", receipt,
                "cur_receive_amount", amount, "cur_receipt_amount", 0);
    }

    @Test
    public void theFundersOverdueFeesAreChargedOnItsDuePeriods() throws Exception {
        long account = account("H5-CS-2", "2", -2, 30, 3, "capital", 2000);
        // Fees 301 and 302 use merch code m_nanyue and 303 another code, and the expected rows
        // leave 303 out.
        for (Object[] fee : new Object[][] {{301, "m_nanyue"}, {302, "m_nanyue"}, {303, "other"}}) {
            insert("galderel_cs_define_fee", "account_id", account, "fee_id", fee[0], "fee_name", "fee" + fee[0], "merch_code", fee[1]);
        }
        fee(account, 301, "overdue_days", 0, "360", "sign_amount", 0, 0); // 2000 * 360 / 360000 = 2.00 a day
        fee(account, 302, "overdue_pay_day", 1, "15", null, 0, 0);
        fee(account, 303, "overdue_days", 1, "99", null, 0, 0);           // another funder's
        long first = period(account, 1, -2, 1);
        dtl(first, 1, 301, 3, 1); // yesterday's fee, 1.00 of it paid
        // Period 2 is due on the batch day and period 3 thirty days later, so only periods 1 and 2
        // are due by the batch date.
        period(account, 2, 0, 0);
        period(account, 3, 30, 0);

        assertNull(runJob(BatchCapitalSidePeriodFeeUpdateJob.class));

        // Fee 301 on period 1 goes from 4 and 3 to 6 and 5, one day's 2.00 added. Period 2 gets a
        // new 301 row of 2 and a 302 row of 15. Period 3 gets no fee rows, and fee 303 appears
        // nowhere.
        assertEquals("1 301 6 5; 2 301 2 2; 2 302 15 15", text("SELECT d.period_num, d.fee_id, d.receive_amount_sum, d.cur_receive_amount "
                + "FROM galderel_cs_period_dtl d JOIN galderel_cs_period_repay p ON p.id = d.period_main_id "
                + "WHERE p.account_id = ? AND d.fee_id > 1 ORDER BY d.id", account));
        // Each period total is its capital plus its fees: period 1 still owes 1000 + 5 = 1005 of
        // 1006 in all, and period 2 owes 1000 + 2 + 15 = 1017. Both get the batch day as
        // cal_deduct_date, while period 3 keeps 1000 and a null date.
        assertEquals("1005 1006 3 " + day(0) + "; 1017 1017 1 " + day(0) + "; 1000 1000 0 null", text("SELECT cur_receive_amount, "
                + "receive_amount_sum, delinquent_days, cal_deduct_date FROM galderel_cs_period_repay WHERE account_id = ? "
                + "ORDER BY period_num", account));
    }
}
