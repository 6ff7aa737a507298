package com.galderel.finance.dto.request;

import com.galderel.framework.dto.PageQueryCondition;
import lombok.Data;
import lombok.ToString;

/**
 * 出借人提现查询请求
 */
@Data
@ToString(callSuper = true)
public class TenderAccountWithdrawRequest extends PageQueryCondition {

}
