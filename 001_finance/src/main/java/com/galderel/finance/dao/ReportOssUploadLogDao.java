package com.galderel.finance.dao;

import com.galderel.finance.entity.ReportOssUploadLog;
import com.galderel.framework.dao.BaseDao;

/**
 * <p>
 *  导出文件上传日志 dao
 * </p>
 *
 */



public interface ReportOssUploadLogDao  extends BaseDao<ReportOssUploadLog> {
}
