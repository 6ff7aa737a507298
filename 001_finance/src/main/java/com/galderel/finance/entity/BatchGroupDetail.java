package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 分组详情实体
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_batch_group_detail")
public class BatchGroupDetail extends BaseEntity {

    //分组定义ID
    private String groupDefineId;
    //详情名称
    private String detailName;
    //详情描述
    private String detailDemo;
    //执行类名称
    private String className;
    //执行时间表达式
    private String cronExpression;
    //状态
    private String status;
    //渠道
    private String channel;
    //队列类型
    private String queueType;

}
