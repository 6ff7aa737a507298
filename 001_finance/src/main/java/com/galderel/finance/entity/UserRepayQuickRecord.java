package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 快捷还款记录
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_user_repay_quick_record")
public class UserRepayQuickRecord extends BaseEntity {

}
