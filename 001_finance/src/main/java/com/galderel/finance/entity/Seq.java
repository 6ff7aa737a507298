package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;
import lombok.Data;
import lombok.ToString;

import javax.persistence.Table;

/**
 * Has no fields of its own, so only BaseEntity properties map to galderel_seq.
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_seq")
public class Seq extends BaseEntity {
}
