/*
 * Formats the current moment as yyyy-MM-dd HH:mm:ss in the JVM's default time zone, using a new
 * formatter on each call.
 */
package com.galderel.finance.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public class VeDate {

    /**
     * 当前时间,格式yyyy-MM-dd HH:mm:ss
     */
    public static String getNowDateSting() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
