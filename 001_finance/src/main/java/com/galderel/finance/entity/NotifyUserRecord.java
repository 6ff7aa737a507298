/*
 * Maps one row of galderel_notify_user_record, one notification to a user about a loan or bill. It
 * holds the transaction number, a status, a call duration, and the notify and callback times as
 * Long values.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 用户通知记录
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_notify_user_record")
public class NotifyUserRecord extends BaseEntity {

    private Long userId; //用户id
    private String nid; //借款nid
    private String billNo; //账单号
    private String phone; //手机号
    private String type; //类型
    private String transNo; //交易流水号
    private Integer status; //状态
    private Integer duration; //通话时长
    private Long notifyTime; //通知时间
    private Long backTime; //回调时间

}
