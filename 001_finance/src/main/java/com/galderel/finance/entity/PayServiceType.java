package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 服务费支付类型
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_pay_service_type")
public class PayServiceType extends BaseEntity {

}
