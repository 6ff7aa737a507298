/*
 * Daily disbursement report queries, each driven by a ReportRequest filter. A row query pairs with
 * a count query and, for the row exports, an AmountResponse total over the same filter.
 */
package com.galderel.finance.dao;

import com.galderel.finance.common.dto.response.AmountResponse;
import com.galderel.finance.dto.report.DailyFkSummary;
import com.galderel.finance.dto.request.ReportRequest;
import com.galderel.finance.entity.DailyFkReport;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

/**
 *
 * <p>
 *  日放款表dao
 * </p>
 *
 */



public interface DailyFkReportDao extends BaseDao<DailyFkReport>{
    /**
     * Per-loan rows for the filter; exportFkReportCount and exportFkReportAmountTotal take the
     * same request.
     */
    List<DailyFkReport> exportFkReport(ReportRequest request);

    int exportFkReportCount(ReportRequest request);

    AmountResponse exportFkReportAmountTotal(ReportRequest request);
    
    /**
     * Summary rows rather than per-loan rows, counted by exportFkSummaryCount.
     */
    List<DailyFkSummary> exportFkSummary(ReportRequest request);

    int exportFkSummaryCount(ReportRequest request);

	/**
	 * 导出放款分期数据
	 * @param request
	 * @return
	 */
	List<DailyFkReport> exportFkPeriodReport(ReportRequest request);

	/**
	 * Count for the same request as exportFkPeriodReport.
	 */
	int exportFkPeriodReportCount(ReportRequest request);

	AmountResponse exportFkPeriodReportAmountTotal(ReportRequest request);


}
