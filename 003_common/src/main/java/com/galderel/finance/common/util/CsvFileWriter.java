/*
 * Writes a list of objects as a UTF-8 CSV file with a header row. Each object is turned into JSON,
 * and the named properties are read from it in column order. Every row starts with a 1-based
 * sequence number. The method returns 1 when every row is written and 0 after any exception, which
 * is logged rather than thrown.
 */
package com.galderel.finance.common.util;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CsvFileWriter {

    private static final Logger log = LoggerFactory.getLogger(CsvFileWriter.class);
    private static final String NEW_LINE_SEPARATOR = "\n";

    /**
     * 写入csv文件
     *
     * @param list     数据
     * @param title    标题
     * @param columns  java对象属性
     * @param filePath 文件路径
     */
    public static int writeCsvFile(List list, String title[], String[] columns, int[] styles, String filePath) {
        // Stays 0 unless the loop finishes. A null list, a null columns array or a styles array
        // shorter than columns throws inside try and leaves it 0.
        int rt = 0;
        FileWriter fileWriter = null;
        CSVPrinter csvFilePrinter = null;
        //创建CSVFormat
        CSVFormat csvFileFormat = CSVFormat.DEFAULT.withRecordSeparator(NEW_LINE_SEPARATOR).withHeader(title);
        try {
            //初始化FileWriter对象
            fileWriter = new FileWriter(filePath);
            FileUtils.openOutputStream(new File(filePath)).close();
            // This stream, not fileWriter, carries the output: the byte order mark and all records
            // go through it.
            FileOutputStream fileOutputStream=FileUtils.openOutputStream(new File(filePath));
            //输出UTF-8格式
            fileOutputStream.write(new byte[]{(byte)0xEF,(byte)0xBB,(byte)0xBF});
            //写入到csv文件
            OutputStreamWriter outputStreamWriter=new OutputStreamWriter(fileOutputStream, "UTF-8");
            csvFilePrinter = new CSVPrinter(outputStreamWriter, csvFileFormat);
            //循环
            int size = list.size();
            for (int i = 0; i < size; i++) {
                //在每个循环里面定义一个list存储从obj对象中获取到的值，用于每次写入到csv文件的一行
                Object object=list.get(i);
                List<String> dataRecord = new ArrayList<String>();
                // First cell is the row's 1-based position in the list.
                dataRecord.add((i + 1) + "");
                // Serializing and reparsing with fastjson lets columns name JSON property keys of
                // any object type; a key the object lacks gives null and so an empty cell.
                JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(object));
                for (int j = 0; j < columns.length; j++) {
                    String column = columns[j];
                    String content = jsonObject.getString(column);
                    int isNum = styles[j];
                    // Style 0 appends a tab to non-null content; any other style writes the
                    // content unchanged. Null content always becomes an empty string, with no tab.
                    if (isNum == 0) {
                        dataRecord.add(null == content ? "" : content + "\t");
                    } else {
                        dataRecord.add(null == content ? "" : content);
                    }
                }
                //写入到csv文件
                csvFilePrinter.printRecord(dataRecord);
            }
            // Set only after the last record is printed.
            rt = 1;
            log.debug("CSV文件创建成功");
        } catch (Exception e) {
            log.debug("CSV文件创建失败", e);
        } finally {
            if (null != fileWriter) {
                try {
                    fileWriter.flush();
                } catch (Exception e) {
                    log.error("关闭失败", e);
                }
            }
            if (null != fileWriter) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    log.error("关闭失败", e);
                }
            }
            // Records go out through the printer, so closing it also closes the writer and stream
            // it wraps.
            if (null != csvFilePrinter) {
                try {
                    csvFilePrinter.close();
                } catch (IOException e) {
                    log.error("关闭失败", e);
                }
            }
        }
        return rt;
    }

    public static void main(String[] args) {
    }
}
