/*
 * Extends the framework ResponseEntity with four BigDecimal totals sent alongside a paged result.
 * Each constructor passes status, data and the paging counts to the parent and sets a leading run
 * of the totals, so callers pick the overload by how many totals they have.
 */
package com.galderel.finance.common.dto.response;

import com.galderel.framework.dto.ResponseEntity;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * Without callSuper, the generated equals and hashCode look only at the four totals declared here,
 * not at inherited fields.
 */
@Data
@NoArgsConstructor
public class ResponseEntityExtends extends ResponseEntity {
	
  private BigDecimal loanAmountTotal;

  private BigDecimal capitalTotal;

  private BigDecimal repayTotal;

  private BigDecimal repayedTotal;


  /**
   * Unpaged form, in which all four totals stay null.
   */
  public ResponseEntityExtends(String status, Object data) {
    super(status, data);
  }

  /**
   * Sets only loanAmountTotal, and the other three totals stay null.
   */
  public ResponseEntityExtends(String status, Object data, int currentPage, int pageCount,
                               int pageSize, int recordsTotal, BigDecimal loanAmountTotal) {
    super(status, data, currentPage, pageCount, pageSize, recordsTotal);
    this.loanAmountTotal = loanAmountTotal;
  }



  /**
   * Leaves repayTotal and repayedTotal null.
   */
  public ResponseEntityExtends(String status, Object data, int currentPage, int pageCount,
                               int pageSize, int recordsTotal, BigDecimal loanAmountTotal,
                               BigDecimal capitalTotal) {
    super(status, data, currentPage, pageCount, pageSize, recordsTotal);
    this.loanAmountTotal = loanAmountTotal;
    this.capitalTotal = capitalTotal;
  }


  /**
   * Totals are positional, so repayTotal is filled only when capitalTotal is also passed, and
   * repayedTotal stays null.
   */
  public ResponseEntityExtends(String status, Object data, int currentPage, int pageCount,
                               int pageSize, int recordsTotal, BigDecimal loanAmountTotal,
                               BigDecimal capitalTotal, BigDecimal repayTotal) {
    super(status, data, currentPage, pageCount, pageSize, recordsTotal);
    this.loanAmountTotal = loanAmountTotal;
    this.capitalTotal = capitalTotal;
    this.repayTotal = repayTotal;
  }


  public ResponseEntityExtends(String status, Object data, int currentPage, int pageCount,
                               int pageSize, int recordsTotal, BigDecimal loanAmountTotal,
                               BigDecimal capitalTotal, BigDecimal repayTotal,
                               BigDecimal repayedTotal) {
    super(status, data, currentPage, pageCount, pageSize, recordsTotal);
    this.loanAmountTotal = loanAmountTotal;
    this.capitalTotal = capitalTotal;
    this.repayTotal = repayTotal;
    this.repayedTotal = repayedTotal;
  }

}
