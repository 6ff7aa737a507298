/*
 * Holds the criteria of a routing request on top of the inherited paging fields: payout service
 * code, card, product and version, new-user status, capital code, pay type, borrow days, fee
 * amounts by fee id, total receivable, borrower identity, channel and bank code.
 */
package com.galderel.finance.dto.request;

import com.galderel.framework.dto.PageQueryCondition;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

@Data
@ToString(callSuper = true)
public class RouterRequest extends PageQueryCondition  implements Serializable{

    /** 出款服务CODE*/
    private String dfServiceCode;

    /** 银行卡号*/
    private String cardNo;

    /** 产品编号*/
    private Long productId;

    /** 用户状态:是否新用户*/
    private Integer accountStatus;


    /** 资金方代码*/
    private String capitalCode;


    /** 支付方式*/
    private Integer payType;

    /** 借款天数*/
    private Integer borrowDays;

    /** 费种id 及 费种金额*/
    private Map<Long, BigDecimal> feeIds;

    /** 应收总金额*/
    private BigDecimal productAmount;

    /** 用户姓名*/
    private String name;

    /** 手机号*/
    private String phone;

    /** 用户证件号*/
    private String idCard;

    /** 进件渠道*/
    private String addChannel;

    /** 支付通道银行编号*/
    private String bankCode;

    /** 出款服务编号*/
    private String serviceCode;

    /** 产品版本*/
    private String productVersion;

    /**
     * The equals method that Lombok generates asks the other object this question, so only a
     * RouterRequest or a subclass can compare equal.
     */
    public boolean canEqual(Object other) {
        return other instanceof RouterRequest;
    }
}
