package com.galderel.finance.dao;

import com.galderel.finance.dto.request.ReportRequest;
import com.galderel.finance.entity.ReportExportTask;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

/**
 * <p>
 *  异步导出 dao
 * </p>
 *
 */



public interface ReportExportTaskDao  extends BaseDao<ReportExportTask> {

    /**
     * 获取异步导出任务
     * @return
     */
    List<ReportExportTask> getExportTask(ReportRequest request);

    /**
     * 获取异步导出任务数量
     * @param request
     * @return
     */
    int getExportTaskCount(ReportRequest request);

}
