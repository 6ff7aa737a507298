/*
 * Uploads one local file to an object storage bucket and records each attempt in an upload log
 * table. Endpoint, credentials and bucket come from the third-party config cache. A client is
 * built and a log row with status 0 is inserted; then the file is put under the given key and the
 * client is shut down. The row is updated with the end time and with status 1 plus the ETag on
 * success, or status 2 otherwise. Upload errors are logged and yield a null result rather than an
 * exception.
 */
package com.galderel.finance.service.impl;

import com.aliyun.oss.OSSClient;
import com.aliyun.oss.model.PutObjectResult;
import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.finance.dao.ReportOssUploadLogDao;
import com.galderel.finance.entity.ReportOssUploadLog;

import java.io.File;
import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class OssClientUtils {
    
    private static final Logger log = LoggerFactory.getLogger(OssClientUtils.class);
    
    @Resource
    private LocalCache localCache;
    
    @Resource
    private ReportOssUploadLogDao reportOssUploadLogDao;

    /**
     * 创建oss上传客户端并上传文件
     * @return PutObjectResult
     */
    public PutObjectResult uploadFile(String key,String filePath){
        String endpoint = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                CacheCfgType.THIRDSERVICECFG, "aliyun.oss.endpoint");
        String accessKeyId = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                CacheCfgType.THIRDSERVICECFG, "aliyun.oss.accessKeyId");
        String accessKeySecret = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                CacheCfgType.THIRDSERVICECFG, "aliyun.oss.accessKeySecret");
        String bucketName = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                CacheCfgType.THIRDSERVICECFG, "aliyun.oss.report.bucket");
        localCache.getLocalCache(GetCacheModel.NO_FLUSH,
                CacheCfgType.THIRDSERVICECFG, "aliyun.oss.report.upload.callback");
        //创建ossClient客户端
        OSSClient ossClient = null;
        try {
            // If construction fails, the client stays null. The upload below then throws inside
            // its try, the error is logged, and the attempt is recorded as status 2.
            ossClient = new OSSClient(endpoint, accessKeyId, accessKeySecret);
        } catch (Exception e) {
            log.error("创建ossClient失败",e);
        }
        PutObjectResult putObjectResult = null;
        //插入上传日志表
        ReportOssUploadLog reportOssUploadLog = new ReportOssUploadLog();
        reportOssUploadLog.setStatus(0);
        reportOssUploadLog.setOperateTime(new Date());
        reportOssUploadLog.setBeginTime(new Date());
        reportOssUploadLog.setBucketName(bucketName);
        reportOssUploadLog.setObjectId(key);
        // Inserted before uploading, so an attempt that never finishes stays at status 0. If the
        // insert fails, the client is shut down before the failure is passed on.
        try {
            reportOssUploadLogDao.insert(reportOssUploadLog);
        } catch (RuntimeException e) {
            if (ossClient != null) {
                ossClient.shutdown();
            }
            throw e;
        }
        //上传本地文件
        try {
            putObjectResult = ossClient.putObject(bucketName, key, new File(filePath));
        } catch (Exception e) {
            log.error("上传文件到oss失败",e);
        }finally {
            // Shutdown runs whether or not the upload succeeded, so the client is released before
            // the log update.
            if (ossClient != null) {
                ossClient.shutdown();
            }
        }
        reportOssUploadLog.setEndTime(new Date());
        // A null result, or one without a non-empty ETag, counts as a failure.
        if (null != putObjectResult && !StringUtils.isEmpty(putObjectResult.getETag())) {
            reportOssUploadLog.setEtag(putObjectResult.getETag());
            reportOssUploadLog.setStatus(1);
        }else {
            reportOssUploadLog.setStatus(2);
        }
        try {
            // A failing update is only logged. The row can then stay at status 0 while the upload
            // result is still returned.
            reportOssUploadLogDao.update(reportOssUploadLog);
        } catch (Exception e) {
            log.error("插入上传日志表失败",e);
        }
        return putObjectResult;
    }
}
