/*
 * Checks that CsvFileWriter.writeCsvFile writes two rows into a temporary folder with exactly the
 * expected UTF-8 text and returns 1, and that it returns 0 for a path inside a folder that does
 * not exist.
 */
package com.galderel.finance.common.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CsvFileWriterTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** A report row as the report DTOs write them: a title on each exported field. */
    public static class Row {
        @ExcelAttribute(name = "贷款号", column = "B")
        public String nid;
        @ExcelAttribute(name = "金额", column = "C")
        public Integer amount;

        Row(String nid, Integer amount) {
            this.nid = nid;
            this.amount = amount;
        }
    }

    @Test
    public void writesBomHeaderAndNumberedRowsTextColumnsTabbedAndFailsInAMissingFolder() throws Exception {
        // Wrapped in an ArrayList because the list from Arrays.asList cannot grow; 序号 heads the
        // row-number column.
        List<String> titles = new ArrayList<>(Arrays.asList("序号"));
        List<String> columns = new ArrayList<>();
        // Titles and column names are built in the same loop, so each title stays aligned with its
        // field.
        for (Field f : Row.class.getFields()) {
            titles.add(f.getAnnotation(ExcelAttribute.class).name());
            columns.add(f.getName());
        }
        File csv = new File(dir.getRoot(), "report.csv");
        List<Row> rows = Arrays.asList(new Row("N0012345678901234567", 100), new Row(null, null));

        assertEquals(1, CsvFileWriter.writeCsvFile(rows, titles.toArray(new String[0]), columns.toArray(new String[0]), new int[] {0, 1}, csv.getPath()));

        // The output starts with a byte order mark and numbers the rows from 1. The nid is quoted
        // with a trailing tab, and null fields are written as empty cells.
        assertEquals("\uFEFF序号,贷款号,金额\n1,\"N0012345678901234567\t\",100\n2,,\n",
                new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8));
        assertEquals(0, CsvFileWriter.writeCsvFile(rows, titles.toArray(new String[0]), columns.toArray(new String[0]), new int[] {0, 1},
                new File(dir.getRoot(), "none/report.csv").getPath()));
    }
}
