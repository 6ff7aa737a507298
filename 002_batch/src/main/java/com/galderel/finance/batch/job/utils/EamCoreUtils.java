/*
 * Builds batch numbers from a processing date.
 */
package com.galderel.finance.batch.job.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EamCoreUtils {

	public static String generateBatchNO(Date procDate) {
		// A new formatter is built on each call because SimpleDateFormat is not safe to share
		// between threads; the result is an eight-digit year-month-day string.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		return format.format(procDate);
	}
}
