package com.galderel.finance.dto.request;

import com.galderel.framework.dto.PageQueryCondition;
import lombok.Data;
import lombok.ToString;

/**
 * 还款df查询请求
 */
@Data
@ToString(callSuper = true)
public class GetRefundDfRequest extends PageQueryCondition {

}
