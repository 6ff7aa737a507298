package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 系统用户
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_system_uid")
public class SystemUid extends BaseEntity {

}
