package com.galderel.finance.service.impl;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.standIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.aliyun.oss.model.PutObjectResult;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Map;

import org.junit.Test;

public class OssClientUtilsTest extends BatchContext {

    /**
     * queryForMap throws unless exactly one row matches, so each upload in these tests uses its
     * own object name.
     */
    private static Map<String, Object> log(String key) {
        return jdbc().queryForMap("SELECT * FROM galderel_report_oss_upload_log WHERE object_id = ?", key);
    }

    @Test
    public void reportGoesToTheBucketAndItsLogRowEndsWithTheEtagOrFailed() throws Exception {
        OssClientUtils oss = bean(OssClientUtils.class);
        byte[] bytes = "nid,amount\nOSS14-1,100\n".getBytes(StandardCharsets.UTF_8);
        File report = File.createTempFile("oss14", ".csv");
        report.deleteOnExit();
        Files.write(report.toPath(), bytes);
        // BigInteger with signum 1 reads the 16 digest bytes as a positive number, and %032X pads
        // it with leading zeros to 32 upper-case hex digits, so a digest starting with a zero byte
        // still lines up with the ETag.
        String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));

        PutObjectResult result = oss.uploadFile("reports/oss14.csv", report.getPath());

        // The ETag is upper-cased because the expected MD5 string is upper-case.
        assertEquals(md5, result.getETag().toUpperCase());
        assertArrayEquals(bytes, Files.readAllBytes(new File(standIn().getOssDir(), "finance-report/reports/oss14.csv").toPath()));
        Map<String, Object> row = log("reports/oss14.csv");
        // Status, bucket and ETag are joined into one string so a single assertion shows every
        // mismatched column at once.
        assertEquals("1 finance-report " + result.getETag(), row.get("status") + " " + row.get("bucket_name") + " " + row.get("etag"));
        assertNotNull(row.get("end_time"));

        // a file that cannot be read is not uploaded: no result, the row ends failed
        assertNull(oss.uploadFile("reports/oss14-missing.csv", new File(report.getParent(), "oss14-none.csv").getPath()));
        Map<String, Object> failed = log("reports/oss14-missing.csv");
        assertEquals("2 null", failed.get("status") + " " + failed.get("etag"));
    }
}
