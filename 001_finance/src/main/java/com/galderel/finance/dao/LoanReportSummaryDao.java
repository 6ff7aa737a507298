/*
 * Summary loan report export and its row count, both taking the same ReportRequest.
 */
package com.galderel.finance.dao;

import com.galderel.finance.dto.request.ReportRequest;
import com.galderel.finance.dto.response.LoanReportSummaryResponse;

import java.util.List;

public interface LoanReportSummaryDao {

	public List<LoanReportSummaryResponse> exportLoanSummaryReport(ReportRequest record);

	public int exportLoanSummaryCount(ReportRequest record);

}
