package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 代付异常记录
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_error_record")
public class ErrorRecord extends BaseEntity {

}
