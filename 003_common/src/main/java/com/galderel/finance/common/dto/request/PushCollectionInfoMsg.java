package com.galderel.finance.common.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class PushCollectionInfoMsg implements Serializable {

    /**  *  账户信息, 借款账户信息  */

    /** 借款账号ID VARCHAR(70) */
    private String nid;

    /** 借款账号ID Long64 */
    private Long accountId;

    /** 当前期数 Int */
    private Integer periodNum;

    /** 姓名 String */
    private String name;

    /** 手机号 String */
    private String phone;

    /** 贷款本金 Decimal(16, 2) */
    private BigDecimal capital;

    /** 借款周期(天) Int */
    private Integer borrowDays;

    /** 服务费 Decimal(16, 2) */
    private BigDecimal humanAmount;

    /** 联系次数 Int */
    private Integer outOfContact;

    /** 当期应还金额 Decimal(16, 2) */
    private BigDecimal curReceiptAmount;

    /** 当期逾期天数 Int */
    private Integer delinquentDays;

    /** 最大逾期天数 Int */
    private Integer maxDelinquentDays;

    /** 延期费 Decimal(16, 2) */
    private BigDecimal delinquentAmount;

    /** 合同借款开始日期 date */
    private String contractBeginDate;

    /** 合同借款结束日期 date */
    private String contractEndDate;

    /** 所属扣款日(31表示最后一天) date */
    private String deductDate;

    /** 催收分配时间 Long */
    private Long assignTime;

    /** 清收完成时间 Long */
    private Long clearTime;

    /** 清收状态(0000,待清收,0001,待分配,0002清收中,0003,已取消,0004已结清,0005已提交) Int */
    private Integer status;

    /** 实际借款结束时间 (0永久可借) long*/
    private Long endTime;

    /** 账号状态(0001,申请待审核,0002,拒绝,0003冻结,0004,结清,0005待付款,0006逾期,0007,提前结清待审核) Int */
    private Integer accountStatus;

    /** 用户id Long64 */
    private Long userId;

    /** 身份证 String */
    private String idCard;

    /** 借款来源 String */
    private String orderSource;

    /** 产品ID Long64 */
    private Long productId;

    /** 银行卡号 String */
    private String cardNo;

    /** 开户行名称 String */
    private String cardBankName;

    /** 还款金额 Decimal(16, 2) */
    private BigDecimal loanAmount;

    /** 管理费 Decimal(16, 2) */
    private BigDecimal fee;

    /** 下次还款日  */
    private String nextRepayDate;

    /** 分期还款信息  */
    private List<BorrowPeriodRepay> borrowPeriodRepays;

    /** Declared public; Lombok would otherwise generate it as protected. */
    public boolean canEqual(Object other) {
        // Lombok's equals calls this on the other object, so a subclass that adds fields must
        // override it to stay symmetric.
        return other instanceof PushCollectionInfoMsg;
    }

}
