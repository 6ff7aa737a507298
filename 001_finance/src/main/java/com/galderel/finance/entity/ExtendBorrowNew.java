/*
 * Entity for the galderel_extend_borrow_new table, linking one loan bill number to an old nid and
 * a new nid.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@Table(name = "galderel_extend_borrow_new")
public class ExtendBorrowNew extends BaseEntity {
    private String billNo; //借款编号
    private String oldNid; //老标nid
    private String newNid; //新标nid;
    private Integer status; //审核状态
    private Integer readyStatus; //发标状态
    private Integer dfStatus; //还款状态
    private Long readyTime;//发标时间
}
