package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 债权协议
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_protocol")
public class Protocol extends BaseEntity {

}
