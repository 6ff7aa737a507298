/*
 * Paged query condition that adds nid, user id and status filters to the inherited
 * PageQueryCondition fields.
 */
package com.galderel.finance.dto.request;

import com.galderel.framework.dto.PageQueryCondition;
import lombok.Data;
import lombok.ToString;

/**
 * 借款查询请求
 */
@Data
@ToString(callSuper = true)
public class BorrowRequest extends PageQueryCondition {

    private String nid; //借款nid
    private Long userId; //用户id
    private Integer status; //状态（借款、代付或还款记录的，依所查的表）

}
