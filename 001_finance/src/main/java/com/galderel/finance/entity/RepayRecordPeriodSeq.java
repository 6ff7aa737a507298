/*
 * Links a repay record id to its period sequences, which share one String column.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;
import lombok.Data;
import lombok.ToString;

import javax.persistence.Table;

@Data
@ToString(callSuper = true)
@Table(name = "galderel_repay_record_period_seq")
public class RepayRecordPeriodSeq extends BaseEntity {

    private Long   repayRecordId;
    private String periodSeqs;
}
