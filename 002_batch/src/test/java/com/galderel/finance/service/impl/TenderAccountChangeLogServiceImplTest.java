/*
 * Drives updateTenderAccountAmount through one change of each type for investor 14301. After each
 * change it reads the five balance columns, checking how that type moves the amount and that
 * another investor's row stays untouched.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static org.junit.Assert.assertEquals;

import com.galderel.finance.entity.TenderAccountChangeLog;
import com.galderel.finance.service.TenderAccountChangeLogService;

import java.math.BigDecimal;

import org.junit.Test;

public class TenderAccountChangeLogServiceImplTest extends BatchContext {

    private static String balances(long userId) {
        // Adding 0e0 turns each decimal into a double, so CONCAT_WS prints 150 and 152.5 rather
        // than padded decimals.
        return jdbc().queryForObject("SELECT CONCAT_WS(' ', tender_total + 0e0, tender_balance + 0e0, tender_frost + 0e0, tender_await + 0e0, tender_interest + 0e0) "
                + "FROM galderel_tender_account WHERE tender_user_id = ?", String.class, userId);
    }

    /**
     * Null strings leave that amount unset; only AWAIT2BALANCE passes capital and interest.
     */
    private static String change(String type, String amount, String capital, String interest) {
        TenderAccountChangeLog log = new TenderAccountChangeLog();
        log.setTenderUserId(14301L);
        log.setType(type);
        log.setAmount(amount == null ? null : new BigDecimal(amount));
        log.setTenderCapital(capital == null ? null : new BigDecimal(capital));
        log.setTenderInterest(interest == null ? null : new BigDecimal(interest));
        bean(TenderAccountChangeLogService.class).updateTenderAccountAmount(log);
        return balances(14301);
    }

    /** total, balance, frozen, invested, interest after each change, as its type moves the amount. */
    @Test
    public void eachChangeTypeMovesTheAmountBetweenTheInvestorsBalances() {
        jdbc().update("INSERT INTO galderel_tender_account (tender_user_id, tender_total, tender_balance, tender_frost, tender_await, tender_interest) VALUES "
                + "(14301, 100, 100, 0, 0, 0), (14302, 100, 100, 0, 0, 0)");
        assertEquals("150 150 0 0 0", change("RECHARGE", "50", null, null));
        // BALANCE2FROST moves 30 from balance to frozen; FROST2AWAIT then moves 20 from frozen to
        // invested, leaving 10 frozen.
        assertEquals("150 120 30 0 0", change("BALANCE2FROST", "30", null, null));
        assertEquals("150 120 10 20 0", change("FROST2AWAIT", "20", null, null));
        assertEquals("150 130 0 20 0", change("FROST2BALANCE", "10", null, null));
        // Of the 22.5 paid back, capital 20 leaves the invested column and all 22.5 enters the
        // balance. Interest 2.5 is added to total and to interest: 150 + 2.5 = 152.5.
        assertEquals("152.5 152.5 0 0 2.5", change("AWAIT2BALANCE", "22.5", "20", "2.5"));
        // WITHDRAW takes 52.5 from both total and balance; an unknown type such as OTHER changes
        // nothing.
        assertEquals("100 100 0 0 2.5", change("WITHDRAW", "52.5", null, null));
        assertEquals("100 100 0 0 2.5", change("OTHER", "5", null, null));
        // The second investor keeps its seeded 100 100, so each change touches only tender_user_id
        // 14301.
        assertEquals("100 100 0 0 0", balances(14302));
    }
}
