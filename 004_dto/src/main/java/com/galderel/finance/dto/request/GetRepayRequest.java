/*
 * Query request that extends PageQueryCondition and filters by user, order number, repay ID and
 * account, with an optional merchant and channel-code list.
 */
package com.galderel.finance.dto.request;

import com.galderel.framework.dto.PageQueryCondition;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * equals and hashCode ignore inherited PageQueryCondition fields, so requests that differ only
 * there compare equal.
 */
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode
public class GetRepayRequest extends PageQueryCondition implements Serializable {

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 订单号
     */
    private String nid;

    /**
     * ID
     */
    private Long repayId;

    /**
     * accountId
     */
    private Long accountId;

    /**
     * 商户查询条件 可空
     */
    private String merchant;

    /**
     * 渠道编码 可空
     */
    private List<String> channelCodes;

}
