package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 用户券记录
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_user_ticket_record")
public class UserTicketRecord extends BaseEntity {

}
