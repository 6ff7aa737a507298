/*
 * Runs BatchCapitalSideRepayJob and checks that the batch day's repayment apportion rows are
 * posted onto the funder's period and fee rows. An earlier day's row and a period not yet due are
 * left alone. Each apportion row is tied to a fully used user repayment dated on its own batch
 * day.
 */
package com.galderel.finance.batch.job.task.capitalSide;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.job.task.Rows.account;
import static com.galderel.finance.batch.job.task.Rows.day;
import static com.galderel.finance.batch.job.task.Rows.insert;
import static com.galderel.finance.batch.job.task.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BatchCapitalSideRepayJobTest extends BatchContext {

    /**
     * Writes one fully used repayment dated batchDay, plus one apportion row of the same amount
     * against period 1 and the given fee.
     */
    private static void apportion(long account, int batchDay, int feeId, int amount) {
        long repay = insert("galderel_user_repay", "account_id", account, "amount", amount, "remain_amount", 0, "use_amount", amount,
                "repay_date", day(batchDay), "batch_date", day(batchDay));
        insert("galderel_user_repay_apportion", "repay_id", repay, "account_id", account, "amount", amount, "period_num", 1,
                "fee_id", feeId, "use_type", "period_repay");
    }

    @Test
    public void theDaysApportionRowsArePaidOntoTheFundersPeriodAndFeeRows() throws Exception {
        long account = account("H5-CS-1", "3", 0, 0, 1);
        // Period 1, due yesterday, owes 1000 capital and 100 interest, which match the two detail
        // rows below.
        long period = insert("galderel_cs_period_repay", "account_id", account, "period_num", 1, "deduct_date", day(-1),
                "repay_status", "2", "receive_amount_sum", 1100, "receipt_amount_sum", 0, "cur_receive_amount", 1100, "cur_receipt_amount", 0);
        for (Object[] fee : new Object[][] {{201, "capital", 1000}, {202, "cs_interest", 100}}) { // fee ids above 127
            insert("galderel_cs_period_dtl", "period_main_id", period, "period_num", 1, "fee_id", fee[0], "fee_type", fee[1],
                    "repay_status", "2", "receive_amount_sum", fee[2], "receipt_amount_sum", 0, "cur_receive_amount", fee[2], "cur_receipt_amount", 0);
        }
        // Period 2 is due in 29 days and has status 0; it shows the job touches only the period
        // named by the apportion rows.
        long unpaid = insert("galderel_cs_period_repay", "account_id", account, "period_num", 2, "deduct_date", day(29),
                "repay_status", "0", "receive_amount_sum", 1100, "receipt_amount_sum", 0, "cur_receive_amount", 1100, "cur_receipt_amount", 0);
        insert("galderel_cs_period_dtl", "period_main_id", unpaid, "period_num", 2, "fee_id", 201, "fee_type", "capital",
                "repay_status", "0", "receive_amount_sum", 1100, "receipt_amount_sum", 0, "cur_receive_amount", 1100, "cur_receipt_amount", 0);
        apportion(account, 0, 201, 600);
        apportion(account, 0, 202, 100);
        apportion(account, -1, 201, 50); // an earlier day's: not again

        assertNull(runJob(BatchCapitalSideRepayJob.class));

        // Capital got 600 of 1000, leaving 400 and status 3; interest got all 100, leaving 0 and
        // status 1. Had the earlier day's 50 been applied too, capital would show 650 received.
        assertEquals("3 600 600 400; 1 100 100 0", text("SELECT repay_status, receipt_amount_sum, cur_receipt_amount, cur_receive_amount "
                + "FROM galderel_cs_period_dtl WHERE period_main_id = ? ORDER BY id", period));
        // The period adds up its details: 600 + 100 = 700 received and 1100 - 700 = 400 still
        // owed, with status 3 since its capital is only partly paid.
        assertEquals("3 700 100 400", text("SELECT repay_status, receipt_amount_sum, cur_receipt_amount, cur_receive_amount "
                + "FROM galderel_cs_period_repay WHERE id = ?", period));
        // the next period, which no deduction reached, stays as it was
        assertEquals("0 0 1100", text("SELECT repay_status, receipt_amount_sum, cur_receive_amount FROM galderel_cs_period_repay WHERE id = ?", unpaid));
    }
}
