/*
 * Seeds borrows, disbursements and capital users, runs QueryDfOrderStatusJob and checks two calls
 * it makes. One is a GET to the df orderquery path for the WECASH000001 bill that has been
 * processing for 20 minutes. The other is a POST to the dealing-bills query path for a bill of the
 * other service code, carrying the borrower's capital account. Its helpers insertDf,
 * insertCapitalUser and sent are reused by QueryYumiDfDealingBillsJobTest.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.BatchContext.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.junit.Test;

public class QueryDfOrderStatusJobTest extends BatchContext {

    /** A disbursement added minutesAgo, and its borrow with the id card. */
    static void insertDf(String billNo, String serviceCode, int status, int minutesAgo, String idCard) {
        // The borrow row carries the id card that links a disbursement, through nid 'N-' plus bill
        // number, to its capital user.
        jdbc().update("INSERT INTO galderel_borrow (nid, id_card) VALUES (?, ?)", "N-" + billNo, idCard);
        // add_time is now minus minutesAgo minutes in epoch milliseconds, e.g. 20 gives now minus
        // 1200000.
        jdbc().update("INSERT INTO galderel_borrow_df (nid, bill_no, service_code, status, add_time) "
                + "VALUES (?, ?, ?, ?, UNIX_TIMESTAMP() * 1000 - ? * 60000)", "N-" + billNo, billNo, serviceCode, status, minutesAgo);
    }

    static void insertCapitalUser(String idCard, String capitalCode, int enabled, String accountNo) {
        // enabled and capital_code decide whether the account is used; capital_account_no is what
        // arrives as accountId.
        jdbc().update("INSERT INTO galderel_capital_user (id_card, capital_code, enabled, capital_account_no) VALUES (?, ?, ?, ?)",
                idCard, capitalCode, enabled, accountNo);
    }

    /** Method, bill, query and headers of the requests to path whose bill starts with prefix. */
    static List<String> sent(String path, String prefix) {
        // Params go into a TreeMap so keys print sorted, e.g. '{billNo=WC8-OLD, sendMq=1}'; the
        // bill prefix filter ignores requests for rows other tests left behind.
        return standIn().getRequests().stream()
                .filter(r -> r.getPath().equals(path) && String.valueOf(r.getParam("billNo")).startsWith(prefix))
                .map(r -> r.getMethod() + " " + new TreeMap<>(r.getParams()) + " " + r.getUid() + "/" + r.getPwkey())
                .sorted().collect(Collectors.toList());
    }

    @Test
    public void queriesWecashDisbursementsProcessingTooLongThenYumi() throws Exception {
        insertDf("WC8-OLD", "WECASH000001", 0, 20, "110101199008080001");
        // WC8-NEW is only 5 minutes old and WC8-DONE has status 1; neither is queried, so the
        // cutoff for a status-0 bill lies between 5 and 20 minutes.
        insertDf("WC8-NEW", "WECASH000001", 0, 5, "110101199008080001");
        insertDf("WC8-DONE", "WECASH000001", 1, 20, "110101199008080001");
        // WC8-YUMI has the other service code and an enabled capital_0007 account, so it goes to
        // the POST path with that account.
        insertDf("WC8-YUMI", "YUMI000001_1", 0, 20, "110101199008080002");
        insertCapitalUser("110101199008080002", "capital_0007", 1, "YM8-ACC-2");
        standIn().clearRequests();

        assertNull(runJob(QueryDfOrderStatusJob.class));

        assertEquals(Collections.singletonList("GET {billNo=WC8-OLD, sendMq=1} finance-batch/finance-batch-key"),
                sent("/pay/api/1.0.0/df/orderquery/wecash", "WC8-"));
        assertEquals(Collections.singletonList("POST {accountId=YM8-ACC-2, billNo=WC8-YUMI, sendMq=1} finance-batch/finance-batch-key"),
                sent("/pay/api/1.0.0/bills/queryYumilcDfDealingBills", "WC8-"));
    }
}
