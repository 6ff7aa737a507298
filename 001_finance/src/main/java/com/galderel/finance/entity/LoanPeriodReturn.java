/*
 * Maps a loan-disbursement return record to the galderel_loan_period_return table. Its only own
 * field is nid, so Lombok's generated equality compares nid alone.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
  *放款返回实体
 **/
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = false)
@Table(name="galderel_loan_period_return")
public class LoanPeriodReturn extends BaseEntity{
    private String nid;

    public boolean canEqual(Object other) {
        return other instanceof LoanPeriodReturn;
    }
}
