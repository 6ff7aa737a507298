/*
 * Exercises CompressUtil.zip on a real file in a temporary folder. A successful zip holds exactly
 * one entry, named after the source file, with its bytes unchanged. A missing source or a missing
 * target folder makes zip return false rather than throw.
 */
package com.galderel.finance.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.IOUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CompressUtilTest {

    /**
     * TemporaryFolder makes a fresh root for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void zipsTheFileUnderItsOwnNameAndRefusesAMissingSourceOrFolder() throws Exception {
        File src = dir.newFolder("in").toPath().resolve("report.csv").toFile();
        byte[] bytes = "a,b\n1,2\n".getBytes(StandardCharsets.UTF_8);
        Files.write(src.toPath(), bytes);
        File zip = new File(dir.getRoot(), "report.zip");

        assertTrue(CompressUtil.zip(src, zip));

        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry = in.getNextEntry();
            // The entry name is the bare file name, without the in folder.
            assertEquals("report.csv", entry.getName());
            assertArrayEquals(bytes, IOUtils.toByteArray(in));
            assertNull(in.getNextEntry());
        }
        assertFalse(CompressUtil.zip(new File(dir.getRoot(), "none.csv"), new File(dir.getRoot(), "none.zip")));
        // The none folder is never created, so zip does not create missing parent folders.
        assertFalse(CompressUtil.zip(src, new File(dir.getRoot(), "none/report.zip")));
        File bare = new File("report-bare.zip");  // a bare name lies in the working folder
        try {
            assertTrue(CompressUtil.zip(src, bare));
        } finally {
            // Deleted in finally because this file lies outside the temporary folder and would
            // otherwise stay behind.
            bare.delete();
        }
    }
}
