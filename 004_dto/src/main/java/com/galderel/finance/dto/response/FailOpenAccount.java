/*
 * Carries one failed account-opening record: loan id, applicant name, phone and bank card, opening
 * channel, status, principal, lending days, lend date and failure reason. Lombok @Data supplies
 * accessors, equals and hashCode. Status is a String here, unlike the Integer in
 * ExtendBorrowResponse, so comparing the two needs a conversion.
 */
package com.galderel.finance.dto.response;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = false)
public class FailOpenAccount{
    /**
     *  借款唯一标识
     */
    private String nid;

    /**
     *  姓名
     */
    private String name;

    /**
     *  手机号
     */
    private String phone;

    /**
     *  银行名称
     */
    private String bankName;

    /**
     *  银行卡号
     */
    private String cardNo;

    /**
     *  开户渠道
     */
    private String openAccountChannel;

    /**
     *  EOC开户状态 10 待开户，11 开户中，12 开户成功，15 短信验证码无效，20 开户失败
     */
    private String openAccountStatus;

    /**
     *  出借本金
     */
    private BigDecimal capital;

    /**
     *  出借天数
     */
    private Integer borrowDays;

    /**
     *  放款时间
     */
    private String lendDate;

    /**
     *  开户失败原因
     */
    private String openAccountFailReason;

}
