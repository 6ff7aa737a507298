/*
 * Loan report, deadline-count and user loan queries, all filtered by ReportRequest. Each report
 * list query has a count query over the same filter; the interface does not extend BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.dto.report.DeadLineCountDto;
import com.galderel.finance.dto.request.ReportRequest;
import com.galderel.finance.dto.response.LoanInfoDto;
import com.galderel.finance.dto.response.LoanReportResponse;

import java.util.List;

public interface LoanReportDao {

	public List<LoanReportResponse> exportLoanReport(ReportRequest request);

	public int exportLoanCount(ReportRequest request);
	
	/**
	 * Deadline counts come in a plain form and a per-period form, and each has its own Integer
	 * count.
	 */
	List<DeadLineCountDto> getDeadlineOrdersNum(ReportRequest request);
	
	public Integer getDeadlineOrdersNumCount(ReportRequest request);

	List<DeadLineCountDto> getPeriodDeadlineOrdersNum(ReportRequest request);

	public Integer getPeriodDeadlineOrdersNumCount(ReportRequest request);

	List<LoanInfoDto> getUserLoanInfo(ReportRequest reportRequest);
}
