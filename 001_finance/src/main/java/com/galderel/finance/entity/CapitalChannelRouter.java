/*
 * Entity mapped to table galderel_capital_channel_router. It links a capital code to a service
 * type, service code and bank code, with a routing weight, an enabled flag and a cron string. It
 * also keeps applicant and auditor details alongside audit copies of status, enabled and weight.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@Table(name = "galderel_capital_channel_router")
public class CapitalChannelRouter extends BaseEntity {
    private String capitalCode;
    private String serviceType;
    private String serviceCode;
    private Integer weight;
    private Integer enabled;
    private String bankCode;
    private Integer accountStatus;
    private String cronStr;
    private Long applyUserId;
    private String applyUserName;
    private Long auditingUserId;
    private String auditingUserName;
    private Integer auditingStatus;
    private Integer auditingEnabled;
    private Integer auditingWeight;

    @Transient
    private String capitalName;
    @Transient
    private String bankName;
    @Transient
    private String channelName;

}
