package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 用户
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_users")
public class Users extends BaseEntity {

}
