package com.galderel.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the maker's library class com.galderel.common.util.BillNoUtils (no registry serves
 * it): bill numbers, the time to the millisecond, a sequence of this process and a random part.
 */
public class BillNoUtils {

    private static final AtomicLong SEQUENCE = new AtomicLong();

    public static String GenerateBillNo() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date())
                + String.format("%04d%04d", SEQUENCE.incrementAndGet() % 10000, ThreadLocalRandom.current().nextInt(10000));
    }
}
