/*
 * Checks whether a date-time string falls on a Quartz cron schedule, turning every blank, null or
 * unparsable input into false rather than an exception.
 */
package com.galderel.finance.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.quartz.CronExpression;

/**
 * cron表达式解析
 */
public class CronExpParser {

    /**
     * 判断时间(yyyy-MM-dd HH:mm:ss)是否满足cron表达式(Quartz格式)。
     * cron为空、无法解析或时间无法解析时返回false。
     */
    public static boolean checkDate(String cron, String dateTime) {
        if (cron == null || cron.trim().isEmpty() || dateTime == null) {
            return false;
        }
        try {
            CronExpression expression = new CronExpression(cron.trim());
            // A fresh SimpleDateFormat per call is lenient by default, so a field such as month 13
            // rolls over, and parse ignores any text after the date.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime.trim());
            return expression.isSatisfiedBy(date);
        } catch (ParseException | RuntimeException e) {
            return false;
        }
    }
}
