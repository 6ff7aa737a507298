/*
 * Maps a product's link to a capital code, with weight, status flags, a cron string and applying
 * and auditing user fields; Lombok generates accessors, equals and hashCode.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;
import lombok.Data;
import lombok.ToString;

import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Row of galderel_product_capital. toString also prints the BaseEntity fields.
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_product_capital")
public class ProductCapital extends BaseEntity {

    private Long    id;
    private Long    productId;
    private String  serviceType;
    private String  capitalCode;
    private Integer weight;
    private Integer accountStatus;
    private Integer enabled;
    private String  cronStr;

    private String productVersion;         //产品版本

    private Long applyUserId;
    private String applyUserName;

    /**
     * Auditing status, enabled and weight have their own columns, apart from enabled and weight
     * above.
     */
    private Long auditingUserId;
    private String auditingUserName;
    private Integer auditingStatus;
    private Integer auditingEnabled;
    private Integer auditingWeight;

    /**
     * This and productName are not mapped to columns.
     */
    @Transient
    private String capitalName;
    @Transient
    private String productName;
}
