package com.galderel.finance.batch.job.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 批量任务队列
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_batch_task_sequence")
public class BatchTaskSquence extends BaseEntity {

    //任务名称
    private String name;
    //队列类型
    private String queueType;
    //执行顺序
    private Integer orderId;
    //执行类名称(JavaTask)
    private String execObject;
    //是否有效 Y/N
    private String isValid;
    //是否完成 Y/N
    private String isFinished;
    //是否同步执行 Y/N
    private String isSync;
}
