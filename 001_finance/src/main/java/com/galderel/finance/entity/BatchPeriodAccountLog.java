/*
 * Maps one log row of galderel_batch_period_account_log. Each row records a batch update of an
 * account's periods for one batch date: the account id and loan nid, the delinquency values, a
 * type, a status with any error message, and start and end times.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 跑批账户期供更新日志
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_batch_period_account_log")
public class BatchPeriodAccountLog extends BaseEntity {

    private Long accountId; //账户id
    private String nid; //借款nid
    private Date batchDate; //跑批日期
    private Date contractEndDate; //合同结束日期
    private BigDecimal delinquentAmount; //逾期金额
    private Integer delinquentDays; //逾期天数
    private Integer type; //类型
    private Integer status; //状态
    private String errorMsg; //错误信息
    /**
     * These times are java.util.Date, unlike the Long millisecond times in entities such as
     * MessageNotifyLog.
     */
    private Date beginTime; //开始时间
    private Date endTime; //结束时间

}
