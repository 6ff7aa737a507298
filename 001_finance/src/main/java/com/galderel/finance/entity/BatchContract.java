package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 *  合同批量实体
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_batch_contract")
public class BatchContract extends BaseEntity {

    //合同网站编码
    private String nid;

    //合同是否生效
    private Integer enabled;

}
