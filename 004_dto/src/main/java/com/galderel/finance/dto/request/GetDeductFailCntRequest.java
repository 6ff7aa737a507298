package com.galderel.finance.dto.request;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * @description: 扣款失败次数查询入参
 */
@Setter
@Getter
@ToString(callSuper = true)
@EqualsAndHashCode
public class GetDeductFailCntRequest implements Serializable {
    /**
     * 卡号
     */
    private String cardNo;
    /**
     * 扣款日期
     */
    private String deductDate;
    /**
     * 扣款场景
     */
    private Integer senceType;
    /**
     * 订单号
     */
    private String nid;

}
