package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 *   代发计划实体
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_batch_df_plan")
public class BatchDfPlan extends BaseEntity {

    //代发产生的批次号
    private String batchNo;

    //计划代发金额
    private BigDecimal planLoanAmount;

    //实际代发金额
    private BigDecimal actualLoanAmount;

    //计划代发笔数
    private Long planTotalNumber;

    //实际代发笔数
    private Long actualTotalNumber;

    //放款渠道
    private String loanChannel;

    //状态（1-待处理、2-处理中、3-终态）
    private Integer status;

}
