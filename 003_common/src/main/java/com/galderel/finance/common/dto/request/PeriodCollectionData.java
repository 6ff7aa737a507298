package com.galderel.finance.common.dto.request;

import com.galderel.finance.common.dto.response.PeriodRepayDto;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Generated equals and hashCode cover every field, including the list, so changing any field
 * changes equality.
 */
@Data
public class PeriodCollectionData {
    // 入账数据
    //实际到账金额
    private BigDecimal amount;
    //逾期天数
    private Integer delinquentDays;
    //逾期金额
    private BigDecimal delinquentAmount;
    //需还款总金额
    private BigDecimal repayAmount;
    //成功次数
    private Integer successCount;

    // 资产和借款人信息
    //债券id
    private String nid;
    //该笔债券所属用户资金存管账户id
    private Long accountId;
    //借款人用户id
    private Long userId;
    //订单编号
    private String billNo;

    // 还款信息
    //还款支付方式
    private String repayChannel;
    //还款后是否已结清
    private Integer isClear;
    //还款时间
    private Long repayTime;

    // 现金贷公司信息
    //呈交渠道
    private String addChannel;
    //现金贷公司客服电话
    private String phone;
    //呈交类型
    private Integer type;

    //还款时间多期集合
    private List<PeriodRepayDto> list;

    /**
     * Lombok keeps this method instead of generating one; generated equals calls
     * other.canEqual(this), so a subclass overriding it is never equal to a plain instance.
     */
    public boolean canEqual(Object other) {
        return other instanceof PeriodCollectionData;
    }
}
