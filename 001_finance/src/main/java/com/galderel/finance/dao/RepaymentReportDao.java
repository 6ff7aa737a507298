/*
 * Repayment report export rows and their count, both filtered by ReportRequest, with no BaseDao
 * methods.
 */
package com.galderel.finance.dao;

import com.galderel.finance.dto.request.ReportRequest;
import com.galderel.finance.dto.response.RepaymentReportResponse;

import java.util.List;

public interface RepaymentReportDao {

	public List<RepaymentReportResponse> exportRepaymentReport(ReportRequest record);

	public int exportRepaymentCount(ReportRequest record);

}
