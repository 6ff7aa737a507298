/*
 * Maps one row of galderel_account_fee_capital_define, linking a fee id to a capital code with an
 * enabled flag; Lombok generates the accessors.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 费用资方定义
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_account_fee_capital_define")
public class AccountFeeCapitalDefine extends BaseEntity {

    private String capitalCode; //资方编码
    private Integer enabled; //是否启用
    private Long feeId; //费用id

}
