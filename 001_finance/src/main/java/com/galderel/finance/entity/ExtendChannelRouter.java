/*
 * Maps one routing row of galderel_extend_channel_router: a service type and channel code with a
 * weight, a bank code, a scene type and a time expression held as a plain string.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 展期渠道路由
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_extend_channel_router")
public class ExtendChannelRouter extends BaseEntity {

    private String serviceType; //服务类型
    private String serviceCode; //渠道编号
    private Integer weight; //权重
    private String bankCode; //银行编码
    private Integer senceType; //场景类型
    private String cronStr; //时间表达式

}
