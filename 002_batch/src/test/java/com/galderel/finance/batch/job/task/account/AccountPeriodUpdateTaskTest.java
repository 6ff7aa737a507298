/*
 * Builds overdue or due loans with the Rows helpers and records a customer repayment dated
 * relative to the batch date. It then runs the account job with the ACCOUNT argument (or, once,
 * the repay service directly) and reads the apportionment, detail, period and account rows back as
 * text. The expected strings fix the order money is spread in, with a service fee paid before the
 * period's items. They also fix the correction of overdue fee charged for days after the payment
 * date, and the statuses and delinquency figures that follow.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.job.task.Rows.account;
import static com.galderel.finance.batch.job.task.Rows.day;
import static com.galderel.finance.batch.job.task.Rows.dtl;
import static com.galderel.finance.batch.job.task.Rows.fee;
import static com.galderel.finance.batch.job.task.Rows.insert;
import static com.galderel.finance.batch.job.task.Rows.period;
import static com.galderel.finance.batch.job.task.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galderel.finance.batch.main.AccountMain;
import com.galderel.finance.dao.AccRepayInfoDao;
import com.galderel.finance.service.AccountAndPeriodRepayService;

import org.junit.Test;

public class AccountPeriodUpdateTaskTest extends BatchContext {

    /**
     * The full amount starts as remain_amount; it is paid on the given day and booked on the batch
     * date.
     */
    private static long repayment(long account, int amount, int repayDay) {
        return insert("galderel_user_repay", "account_id", account, "amount", amount, "remain_amount", amount,
                "repay_date", day(repayDay), "batch_date", day(0));
    }

    @Test
    public void queuePaysTheServiceFeeFirstThenPartOfThePeriodAndThenUpdatesTheAccount() throws Exception {
        // The account is two days overdue with one period; its 1112 owed is the sum of the four
        // details below: 1000 + 100 + 2 + 10.
        long account = account("H5-Q-1", "2", -2, -2, 1, "delinquent_days", 2, "max_delinquent_days", 2);
        long period = period(account, 1, -2, "1112", "delinquent_days", 2);
        dtl(period, 1, 1, "capital", null, "1000");
        dtl(period, 1, 2, "interest", null, "100");
        dtl(period, 1, 3, "overdue_fee", "overdue_days", "2");
        dtl(period, 1, 10, "servicefee", "once", "10");
        fee(account, 3, "overdue_days", 0, "360", "remain_captial", 0, 0); // 0.1% of the capital left a day
        long repay = repayment(account, 500, 0);

        assertNull(runJob(AccountMain.class, "ACCOUNT"));

        assertEquals("0 500", text("SELECT remain_amount, use_amount FROM galderel_user_repay WHERE id = ?", repay));
        // The service fee of 10 is taken in full before capital gets the other 490; interest and
        // the overdue fee get nothing.
        assertEquals("10 10; 1 490", text("SELECT fee_id, amount FROM galderel_user_repay_apportion WHERE repay_id = ? ORDER BY id", repay));
        // Then the day's update: 3 days of 0.1% on the 510 of capital left.
        assertEquals("3 490 510; 2 0 100; 2 0 1.53; 1 10 0", text("SELECT repay_status, receipt_amount_sum, cur_receive_amount "
                + "FROM galderel_loan_period_dtl WHERE period_main_id = ? ORDER BY id", period));
        // The period's total falls from 1112 to 1111.53 because the overdue fee is now 1.53
        // instead of 2. The 611.53 = 510 + 100 + 1.53 is what is still owed, and status 3 marks it
        // partly paid, as on the capital row.
        assertEquals("3 500 611.53 1111.53 3", text("SELECT repay_status, receipt_amount_sum, cur_receive_amount, "
                + "receive_amount_sum, delinquent_days FROM galderel_loan_period_repay WHERE id = ?", period));
        // The account's delinquent amount is the period's 611.53 still owed; overflow is 0 because
        // all 500 went to charges.
        assertEquals("2 611.53 3 3 500 0 " + day(0), text("SELECT account_status, delinquent_amount, delinquent_days, "
                + "max_delinquent_days, total_repay_amount, overflow_amount, batch_date FROM galderel_account_info WHERE id = ?", account));
    }

    @Test
    public void repaymentThatClearsTheLoanCorrectsTheOverdueFeeOfTheDaysAfterPaying() throws Exception {
        // Three days overdue at 1.00 a day on capital 1000, so the period owes 1103 = 1000 + 100 +
        // 3.
        long account = account("H5-Q-2", "2", -3, -3, 1, "delinquent_days", 3, "max_delinquent_days", 3);
        long period = period(account, 1, -3, "1103", "delinquent_days", 3);
        dtl(period, 1, 1, "capital", null, "1000");
        dtl(period, 1, 2, "interest", null, "100");
        long overdueFee = dtl(period, 1, 3, "overdue_fee", "overdue_days", "3");
        fee(account, 3, "overdue_days", 0, "360", "remain_captial", 0, 0);
        long repay = repayment(account, 1103, -2); // paid 2 days before the batch date

        assertNull(runJob(AccountMain.class, "ACCOUNT"));

        // The 2 days' fee (2.00) is taken off as "correct", the rest of the loan is paid and 2.00 is left over.
        assertEquals("correct 3 2; period_repay 1 1000; period_repay 2 100; period_repay 3 1", text("SELECT use_type, fee_id, "
                + "amount FROM galderel_user_repay_apportion WHERE repay_id = ? ORDER BY id", repay));
        // Receipt 3 counts the 2 corrected plus the 1 paid, so the fee is settled with nothing
        // left owing.
        assertEquals("1 3 0", text("SELECT repay_status, receipt_amount_sum, cur_receive_amount FROM galderel_loan_period_dtl "
                + "WHERE id = ?", overdueFee));
        // Delinquent days fall from 3 to 1, the days from the due date to the payment, and the
        // clear date is the repayment date, not the batch date.
        assertEquals("1 1103 0 1 " + day(-2), text("SELECT repay_status, receipt_amount_sum, cur_receive_amount, delinquent_days, "
                + "clear_date FROM galderel_loan_period_repay WHERE id = ?", period));
        // Max delinquent days is cut to 1 as well; the overflow of 2 is the 1103 paid less the
        // 1101 still charged after the correction.
        assertEquals("3 0 1 1 " + day(-2) + " 1103 2", text("SELECT account_status, delinquent_amount, delinquent_days, "
                + "max_delinquent_days, clear_date, total_repay_amount, overflow_amount FROM galderel_account_info WHERE id = ?", account));
        // Used 1101 = 1000 + 100 + 1; the corrected 2 stays on the repayment.
        assertEquals("2 1101", text("SELECT remain_amount, use_amount FROM galderel_user_repay WHERE id = ?", repay));
    }

    @Test
    public void repaymentOnTheDueDateOfAnAccountAsLateAsThatTakesItsWholeOverdueFeeAsCorrect() throws Exception {
        long account = account("H17-Q-1", "2", -3, -3, 1, "capital", 300, "delinquent_days", 3, "max_delinquent_days", 3);
        // Owes 326 = 300 + 20 + 6.
        long period = period(account, 1, -3, "326", "delinquent_days", 3);
        dtl(period, 1, 1, "capital", null, "300");
        dtl(period, 1, 2, "interest", null, "20");
        long overdueFee = dtl(period, 1, 3, "overdue_fee", "overdue_days", "6");
        // A fixed-amount overdue fee (flag 1) of 2, unlike the rate used by the other accounts
        // here.
        fee(account, 3, "overdue_days", 1, "2", "remain_captial", 0, 0);
        // Pays 320, enough only for capital and interest, on the due date itself, so every overdue
        // day falls after the payment.
        long repay = repayment(account, 320, -3);

        assertNull(runJob(AccountMain.class, "ACCOUNT"));

        // All 6 of the overdue fee is corrected away, so 320 is enough to clear the period.
        assertEquals("correct 3 6; period_repay 1 300; period_repay 2 20", text("SELECT use_type, fee_id, amount "
                + "FROM galderel_user_repay_apportion WHERE repay_id = ? ORDER BY id", repay));
        // Both receipt columns show 6 though no money went to the fee; the correction counts as
        // received.
        assertEquals("1 6 6 0", text("SELECT repay_status, cur_receipt_amount, receipt_amount_sum, cur_receive_amount "
                + "FROM galderel_loan_period_dtl WHERE id = ?", overdueFee));
        assertEquals("3", text("SELECT account_status FROM galderel_account_info WHERE id = ?", account));
    }

    @Test
    public void correctionOfALoanWithTwoOverduePeriodsCutsTheAccountsDaysOnce() throws Exception {
        long account = account("H26-Q-9", "2", -3, -3, 2, "period_seq", 2, "delinquent_days", 33, "max_delinquent_days", 33);
        for (int num = 1; num <= 2; num++) {
            // Period 1 is 33 days overdue and owes 1133; period 2 is 3 days overdue and owes 1103;
            // each is charged 1.00 a day of fee.
            int days = num == 1 ? 33 : 3;
            long period = period(account, num, -days, String.valueOf(1100 + days), "delinquent_days", days);
            dtl(period, num, 1, "capital", null, "1000");
            dtl(period, num, 2, "interest", null, "100");
            dtl(period, num, 3, "overdue_fee", "overdue_days", String.valueOf(days));
        }
        fee(account, 3, "overdue_days", 0, "360", "remain_captial", 0, 0);
        long repay = repayment(account, 1131, -2); // the first period less its 2 days' fee, paid 2 days before the batch date

        // as another program calls it
        ((AccountAndPeriodRepayService) bean("accountPeriodRepayService")).executeAccountRepay(bean(AccRepayInfoDao.class).getById(repay));

        // The first period is cleared (1) and the second is left at 3.
        assertEquals("1; 3", text("SELECT repay_status FROM galderel_loan_period_repay WHERE account_id = ? ORDER BY period_num", account));
        // The result is 33 less the 2 days after the payment, taken off once for the account
        // although two periods are overdue: 31, not 29.
        assertEquals("31", text("SELECT delinquent_days FROM galderel_account_info WHERE id = ?", account));
    }

    @Test
    public void moneyUsedUpOnTheFirstPeriodsServiceFeeLeavesTheNextPeriodAsItWas() throws Exception {
        // Due today, with a second period due in 29 days at the contract end.
        long account = account("H26-Q-18", "2", 0, 29, 2);
        long first = period(account, 1, 0, "1010");
        dtl(first, 1, 1, "capital", null, "1000");
        dtl(first, 1, 10, "servicefee", "once", "10");
        // The second period is marked 0 instead of the default 2.
        long next = period(account, 2, 29, "1010", "repay_status", "0");
        dtl(next, 2, 1, "capital", null, "1000");
        dtl(next, 2, 10, "servicefee", "once", "10");
        // 5 is less than the first period's service fee of 10.
        long repay = repayment(account, 5, 0);

        assertNull(runJob(AccountMain.class, "ACCOUNT"));

        // All 5 is booked against fee 10 in the per-period apportion table.
        assertEquals("10 5", text("SELECT fee_id, amount FROM galderel_user_repay_apportion_period WHERE repay_id = ?", repay));
        // The next period's paid columns stay 0 and it still owes 1010.
        assertEquals("0 0 0 1010", text("SELECT repay_status, receipt_amount_sum, cur_receipt_amount, cur_receive_amount "
                + "FROM galderel_loan_period_repay WHERE id = ?", next));
    }
}
