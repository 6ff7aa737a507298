/*
 * Writes borrow, account and period rows straight through JDBC and filters the message-centre
 * requests captured by standIn(), for the reminder job tests in this package. account and period
 * set up rows before a job runs. sent, one and replaceData then read the sendMsg requests the job
 * made.
 */
package com.galderel.finance.batch.job.task.account;

import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.standIn;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galderel.standin.StandInRequest;

import java.util.ArrayList;
import java.util.List;

/** Rows and message-centre look-ups shared by the reminder job tests. */
final class ReminderRows {

    /**
     * Static helpers only; no instances.
     */
    private ReminderRows() {
    }

    /** A borrow and its account, due dueInDays after the batch date; gives the account id. */
    static long account(String nid, String phone, String status, int dueInDays, int borrowDays) {
        // The user id is the phone from its sixth character on, so "13906500001" gives 500001; the
        // phone must be numeric from that point.
        long userId = Long.parseLong(phone.substring(5));
        jdbc().update("INSERT INTO galderel_borrow (nid, user_id, name, phone, card_no, borrow_days) VALUES (?, ?, ?, ?, ?, ?)",
                nid, userId, "name" + userId, phone, "6222000011112222" + phone.substring(7), borrowDays);
        // Both dates are dueInDays after cur_date of the first batch date row, so an account can
        // fall before or after the batch day.
        jdbc().update("INSERT INTO galderel_account_info (nid, account_status, capital, contract_end_date, next_repay_date) "
                + "SELECT ?, ?, 1000, cur_date + INTERVAL ? DAY, cur_date + INTERVAL ? DAY FROM galderel_batch_date_info ORDER BY id LIMIT 1",
                nid, status, dueInDays, dueInDays);
        // queryForObject needs exactly one account row for the nid, so each nid can be used only
        // once per data set.
        return jdbc().queryForObject("SELECT id FROM galderel_account_info WHERE nid = ?", Long.class, nid);
    }

    /** A period of the account with one fee row per amount and repay status. */
    static void period(long accountId, Object... amountStatus) {
        jdbc().update("INSERT INTO galderel_loan_period_repay (account_id, period_num, repay_status) VALUES (?, 1, '2')", accountId);
        // MAX(id) picks the period row just inserted for this account.
        long periodId = jdbc().queryForObject("SELECT MAX(id) FROM galderel_loan_period_repay WHERE account_id = ?", Long.class, accountId);
        // The varargs are read in pairs of amount and repay status, so their count must be even.
        for (int i = 0; i < amountStatus.length; i += 2) {
            jdbc().update("INSERT INTO galderel_loan_period_dtl (period_main_id, cur_receive_amount, repay_status) VALUES (?, ?, ?)",
                    periodId, amountStatus[i], amountStatus[i + 1]);
        }
    }

    /** The messages the message centre received for the phone. */
    static List<StandInRequest> sent(String phone) {
        List<StandInRequest> list = new ArrayList<>();
        for (StandInRequest r : standIn().getRequests()) {
            // Only requests to the sendMsg path whose phone param matches are counted.
            if ("/message/api/1.0.0/sendMsg".equals(r.getPath()) && phone.equals(r.getParam("phone"))) {
                list.add(r);
            }
        }
        return list;
    }

    /**
     * Returns the single message sent to the phone; any other count fails with the list in the
     * message.
     */
    static StandInRequest one(String phone) {
        List<StandInRequest> list = sent(phone);
        if (list.size() != 1) {
            throw new AssertionError(phone + " received " + list);
        }
        return list.get(0);
    }

    /**
     * Parses the replaceData param of a sent message as a JSON object.
     */
    static JSONObject replaceData(StandInRequest r) {
        return JSON.parseObject(r.getParam("replaceData"));
    }
}
