/*
 * Carries paged query filters for raise records and inherits paging settings from
 * PageQueryCondition; Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.galderel.finance.dto.request;

import com.galderel.framework.dto.PageQueryCondition;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 查询条件
 */
@Data
public class RaiseRequest extends PageQueryCondition implements Serializable{

    private BigDecimal amount;
    private String status;
    private String serviceCode;
    private String date;
    private List<String> statusList;
    private Integer productId;
    private String repayTime;//约定还款时间
    private String settleTime;//结清时间
    private BigDecimal rate;
    private BigDecimal oneAmount;
    /**
     * A primitive int, so it reads as 0 when unset, while the wrapper fields read as null.
     */
    private int borrowDays;
    private String batchNo;
    private List<String> productIds;
    private Long nid; //借款标的编号
    private String merchant; //机构号

    /**
     * Lombok's equals calls this, so only RaiseRequest instances compare equal; inherited paging
     * fields are left out of that comparison.
     */
    public boolean canEqual(Object other) {
        return other instanceof RaiseRequest;
    }
}
