/*
 * Seeds accounts and their holder rows by SQL and checks TenderAccountService's search. Results
 * are filtered by name and account type or by cert number, returned newest first one page at a
 * time, and counted without paging. Each result carries the holder fields stored in
 * galderel_tender_account_info.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static org.junit.Assert.assertEquals;

import com.galderel.finance.common.enums.TenderAccountType;
import com.galderel.finance.dto.request.TenderRequest;
import com.galderel.finance.entity.TenderAccount;
import com.galderel.finance.service.TenderAccountService;

import org.junit.Test;

public class TenderAccountServiceImplTest extends BatchContext {

    /**
     * Inserts an ENABLE account and its holder row with cert type CER01. MAX(id) is taken as the
     * new account's id, which assumes no other insert happens in between.
     */
    private static long account(long userId, String type, String name, String certNo) {
        jdbc().update("INSERT INTO galderel_tender_account (tender_user_id, account_type, account_status) VALUES (?, ?, 'ENABLE')", userId, type);
        long id = jdbc().queryForObject("SELECT MAX(id) FROM galderel_tender_account", Long.class);
        jdbc().update("INSERT INTO galderel_tender_account_info (tender_account_id, name, cert_type, cert_no) VALUES (?, ?, 'CER01', ?)", id, name, certNo);
        return id;
    }

    @Test
    public void accountsCarryTheirHolderAndAreFilteredPagedAndCounted() {
        long older = account(14101, "NORMAL", "赵十四", "C14101");
        long newer = account(14102, "NORMAL", "赵十四", "C14102");
        account(14103, "P2P", "赵十四", "C14103");
        TenderAccountService service = bean(TenderAccountService.class);
        TenderRequest request = new TenderRequest();
        request.setName("赵十四");
        request.setAccountType(TenderAccountType.NORMAL);
        request.setPageSize(1);

        // With no current page set, the first page holds the newer account, so higher ids come
        // first; page 2 holds the older one.
        TenderAccount a = service.getTenderAccounts(request).get(0);
        request.setCurrentPage(2);
        assertEquals(older, service.getTenderAccounts(request).get(0).getId().longValue());
        // The count is 2: the P2P account shares the name but not the type, and paging does not
        // limit the count.
        assertEquals(2, service.getTenderAccountsCount(request));

        // tenderAccountId is expected to equal the account's own id.
        assertEquals(newer + " 14102 " + newer + " 赵十四 CER01 C14102 NORMAL ENABLE",
                a.getId() + " " + a.getTenderUserId() + " " + a.getTenderAccountId() + " " + a.getName() + " "
                        + a.getCertType().name() + " " + a.getCertNo() + " " + a.getAccountType().name() + " " + a.getAccountStatus().name());
        // A request with only a cert number set matches the P2P account, so neither name nor type
        // is required.
        TenderRequest byCert = new TenderRequest();
        byCert.setCertNo("C14103");
        assertEquals(TenderAccountType.P2P, service.getTenderAccounts(byCert).get(0).getAccountType());
        assertEquals(1, service.getTenderAccountsCount(byCert));
    }
}
