/*
 * Repayment summary export rows and their count over the same ReportRequest; the interface
 * declares only these two queries.
 */
package com.galderel.finance.dao;

import com.galderel.finance.dto.request.ReportRequest;
import com.galderel.finance.dto.response.RepaymentSummaryReportResponse;

import java.util.List;

public interface RepaymentReportSummaryDao {

	public List<RepaymentSummaryReportResponse> exportRepaymentSummaryReport(ReportRequest record);

	public int exportRepaymentSummaryCount(ReportRequest record);

}
