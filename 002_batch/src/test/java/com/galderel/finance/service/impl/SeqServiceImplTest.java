/*
 * Checks that getBillNo yields a 24-character bill number: a yyyyMMddHHmmss timestamp followed by
 * the id of a newly inserted galderel_seq row, zero-padded to ten digits.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galderel.finance.service.SeqService;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class SeqServiceImplTest extends BatchContext {

    @Test
    public void billNoIsTheTimeAndTheNewSequenceIdInTenDigits() throws Exception {
        SeqService service = (SeqService) bean("seqServiceImpl");
        // Truncated to whole seconds, because the bill's timestamp has second resolution;
        // 12:00:00.700 becomes 12:00:00.000, which the parsed stamp may equal.
        long before = System.currentTimeMillis() / 1000 * 1000;

        String first = service.getBillNo();
        String second = service.getBillNo();

        // The highest id belongs to the second call, so the first is one less; for id 42 the
        // suffixes are 0000000041 and 0000000042.
        long id = jdbc().queryForObject("SELECT MAX(id) FROM galderel_seq", Long.class);
        assertEquals(String.format("%010d", id - 1), first.substring(14));
        assertEquals(String.format("%010d", id), second.substring(14));
        assertEquals(24, first.length());
        long time = new SimpleDateFormat("yyyyMMddHHmmss").parse(first.substring(0, 14)).getTime();
        assertTrue(time >= before && time <= new Date().getTime());
    }
}
