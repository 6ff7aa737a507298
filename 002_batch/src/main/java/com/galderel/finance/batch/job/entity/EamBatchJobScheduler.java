package com.galderel.finance.batch.job.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 调度信息: one job to bring into Quartz, built from a galderel_batch_group_detail row. GROUP jobs
 * run on their cron while the row is ONUSE; a ONCE job runs one time.
 */
@Data
public class EamBatchJobScheduler implements Serializable {

    //分组详情ID
    private Long id;
    //Quartz任务标识
    private String detailId;
    //详情名称
    private String detailName;
    //执行类名称
    private String className;
    //执行时间表达式
    private String cronExpression;
    //状态
    private String status;
    //来源类型 GROUP/ONCE
    private String sourceType;
    //队列类型
    private String queueType;
}
