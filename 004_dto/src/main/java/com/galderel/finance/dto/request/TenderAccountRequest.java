/*
 * Paged query criteria for tender accounts, filtered by lender user id, recharge status and plan
 * code; toString also prints the inherited paging fields.
 */
package com.galderel.finance.dto.request;

import com.galderel.finance.common.enums.RechargeStatus;
import com.galderel.framework.dto.PageQueryCondition;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class TenderAccountRequest extends PageQueryCondition{


    /**投资人用户id*/
    private Long tenderUserId;

    /**充值状态*/
    private RechargeStatus rechargeStatus;

    /**计划编号*/
    private String planCode;

    public boolean canEqual(Object other) {
        return other instanceof TenderAccountRequest;
    }
}
