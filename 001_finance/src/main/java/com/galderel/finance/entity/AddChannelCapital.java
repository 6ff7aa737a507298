/*
 * Maps one row of galderel_add_channel_capital, pairing an intake channel with a capital code and
 * an enabled flag; Lombok generates the accessors.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 进件渠道资方
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_add_channel_capital")
public class AddChannelCapital extends BaseEntity {

    private String addChannel; //进件渠道
    private String capitalCode; //资方编码
    private Integer enabled; //是否启用

}
