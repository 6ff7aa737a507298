/*
 * Daily repayment report queries filtered by ReportRequest, with row, count and AmountResponse
 * total variants for both the plain and the per-period export, plus a lookup of free-voucher
 * deductions by tenderNids.
 */
package com.galderel.finance.dao;

import com.galderel.finance.common.dto.response.AmountResponse;
import com.galderel.finance.dto.request.ReportRequest;
import com.galderel.finance.entity.DailyRepayReport;
import com.galderel.finance.entity.FreeChargeLog;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

/**
 *
 * <p>
 *  日还款报表 dao
 * </p>
 */
public interface DailyRepayReportDao extends BaseDao<DailyRepayReport>{

    List<DailyRepayReport> exportRepayReport(ReportRequest request);

    int exportRepayReportCount(ReportRequest request);

    /**
     * Totals for the same filter as exportRepayReport, returned together in one AmountResponse.
     */
    AmountResponse exportRepayReportAmountTotal(ReportRequest request);
    
    /**
     * 查询免费券详情
     * @param tenderNids 
     * @return
     */
    List<FreeChargeLog> getFreeChargeList(String tenderNids);
    /**
     * 导出还款分期数据
     *
     * @param request
     * @return
     */
    List<DailyRepayReport> exportRepayPeriodReport(ReportRequest request);


    /**
     * Count and total for the per-period export, taking the same request as
     * exportRepayPeriodReport.
     */
    int exportRepayPeriodReportCount(ReportRequest request);

    AmountResponse exportRepayPeriodReportAmountTotal(ReportRequest request);
}
