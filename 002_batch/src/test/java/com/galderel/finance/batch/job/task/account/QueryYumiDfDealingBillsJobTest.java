/*
 * Runs QueryYumiDfDealingBillsJob over four processing bills that differ only in their borrower's
 * capital user, using QueryDfOrderStatusJobTest's helpers. It checks that a single POST is sent,
 * for the bill whose borrower has an enabled capital_0007 account, with that account number as
 * accountId.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.BatchContext.standIn;
import static com.galderel.finance.batch.job.task.account.QueryDfOrderStatusJobTest.insertCapitalUser;
import static com.galderel.finance.batch.job.task.account.QueryDfOrderStatusJobTest.insertDf;
import static com.galderel.finance.batch.job.task.account.QueryDfOrderStatusJobTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Test;

public class QueryYumiDfDealingBillsJobTest extends BatchContext {

    @Test
    public void queriesWithTheBorrowersFunderAccountAndSkipsBillsWithout() throws Exception {
        insertDf("YM8-A", "YUMI000001_1", 0, 20, "110101199008080011");
        // YM8-A's borrower has an enabled capital_0007 account, so its number becomes accountId.
        insertCapitalUser("110101199008080011", "capital_0007", 1, "YM8-ACC-A");
        // no enabled account with the Yumi funder: disabled, another funder's, none at all
        insertDf("YM8-B", "YUMI000001_1", 0, 20, "110101199008080012");
        insertCapitalUser("110101199008080012", "capital_0007", 0, "YM8-ACC-B");
        insertDf("YM8-C", "YUMI000001_1", 0, 20, "110101199008080013");
        insertCapitalUser("110101199008080013", "capital_0001", 1, "YM8-ACC-C");
        insertDf("YM8-D", "YUMI000001_1", 0, 20, "110101199008080014");
        standIn().clearRequests();

        assertNull(runJob(QueryYumiDfDealingBillsJob.class));

        // The 'YM8-' prefix limits the check to this test's bills; B, C and D send nothing.
        assertEquals(Collections.singletonList("POST {accountId=YM8-ACC-A, billNo=YM8-A, sendMq=1} finance-batch/finance-batch-key"),
                sent("/pay/api/1.0.0/bills/queryYumilcDfDealingBills", "YM8-"));
    }
}
