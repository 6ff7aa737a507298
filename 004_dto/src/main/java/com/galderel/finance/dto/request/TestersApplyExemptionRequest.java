/*
 * Holds the filters for a paged search of applications, added on top of the inherited paging
 * condition.
 */
package com.galderel.finance.dto.request;

import com.galderel.framework.dto.PageQueryCondition;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality ignores the inherited paging fields, so requests with the same filters but different
 * pages compare equal, while toString still prints them.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class TestersApplyExemptionRequest extends PageQueryCondition {

    //申请时间起始
    private Long applyTimeStart;

    //申请时间结束
    private Long applyTimeEnd;

    //申请人
    private String applyUserName;

    //审核人
    private String auditingUserName;

    //借款编号
    private String nid;

    //账单编号
    private String billNo;

    //审核结果
    private Integer auditingResult;

    //是退息还是退费
    private Integer tuiResult;
}
