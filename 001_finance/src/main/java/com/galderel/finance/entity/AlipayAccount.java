/*
 * Maps one row of galderel_alipay_account, holding an Alipay account string for a user id; Lombok
 * generates the accessors.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 支付宝账户
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_alipay_account")
public class AlipayAccount extends BaseEntity {

    private Long userId; //用户id
    private String alipayAccount; //支付宝账号

}
