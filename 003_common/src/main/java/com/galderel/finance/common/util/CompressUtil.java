/*
 * Packs one file into a new zip archive holding a single entry named after the source file. The
 * method checks its inputs, then streams the file into that entry. It reports success as a boolean
 * instead of throwing: every failure is logged and turned into false.
 */
package com.galderel.finance.common.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/**
 * 文件压缩工具类
 *
 */
public final class CompressUtil {

    private static Logger logger=Logger.getLogger(CompressUtil.class);

    /**
     * 文件压缩成zip格式
     * @param srcFile 源文件
     * @param destFile 压缩后文件
     */
    public static boolean zip(File srcFile, File destFile){
        // A null or missing source gives false without touching the destination; a directory
        // passes this check but fails to open below, which also yields false.
        if(srcFile==null || !srcFile.exists()){
            logger.debug("src file is not exist");
            return false;
        }
        // Only the destination's parent directory has to exist; the zip file itself is created
        // when the output stream opens.
        if(destFile==null || !destFile.getAbsoluteFile().getParentFile().exists()){
            logger.debug("dest file is not exist");
            return false;
        }

        logger.debug("压缩前尺寸-->"+srcFile.getName()+": "+ FileUtils.byteCountToDisplaySize(srcFile.length()));
        InputStream is = null;
        ZipArchiveOutputStream zaos = null;
        try {
            zaos=new ZipArchiveOutputStream(destFile);
            // The entry takes the source's bare name, so the archive holds no directory path.
            ZipArchiveEntry zipArchiveEntry = new ZipArchiveEntry(srcFile, srcFile.getName());
            zaos.putArchiveEntry(zipArchiveEntry);
            is=new BufferedInputStream(new FileInputStream(srcFile));
            byte[] buffer = new byte[1024];
            int len = -1;
            // Copies in 1 KB chunks until read returns -1 at end of file.
            while((len=is.read(buffer))!=-1){
                zaos.write(buffer, 0, len);
            }
            // The entry is closed before returning true; the streams themselves are closed in
            // finally.
            zaos.closeArchiveEntry();
            logger.debug("压缩后尺寸-->"+destFile.getName()+": "+FileUtils.byteCountToDisplaySize(destFile.length()));
            return true;
        } catch (Exception e) {
            logger.error("压缩文件失败：",e);
            return false;
        }finally{
            // Close errors are only printed, so they never change the returned result.
            if (is!=null){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (zaos != null) {
                try {
                    zaos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
