package com.galderel.finance.dto.request;

import com.galderel.finance.common.enums.WithdrawStatus;
import com.galderel.framework.dto.PageQueryCondition;
import lombok.Data;
import lombok.ToString;

/**
 * 出借人提现查询请求
 */
@Data
@ToString(callSuper = true)
public class TenderAccountWithdrawRequest extends PageQueryCondition {

    /**投资人用户id*/
    private Long tenderUserId;

    /**提现状态*/
    private WithdrawStatus withdrawStatus;

    /**计划编号*/
    private String planCode;
}
