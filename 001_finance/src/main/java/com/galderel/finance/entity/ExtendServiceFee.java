/*
 * Entity for the galderel_extend_service_fee table, recording a refunded service fee for a pair of
 * old and new nids.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@Table(name = "galderel_extend_service_fee")
public class ExtendServiceFee extends BaseEntity {
    private String oldNid; //老标nid
    private String newNid; //新标nid;
    private BigDecimal refundServiceFee; //退还服务费
    /**
     * As an Integer, enabled can also be null as well as 0 or 1.
     */
    private Integer enabled; // 展期是否成功 0:失败，1:成功
}
