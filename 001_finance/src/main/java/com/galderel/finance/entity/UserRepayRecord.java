package com.galderel.finance.entity;

import com.galderel.finance.common.enums.CashSource;
import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.ToString;

/**
 * 用户还款记录流水
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_user_repay_record")
public class UserRepayRecord extends BaseEntity {
    private Long userId; //借款用户id
    private String nid; //借款号
    private Long accountId; //账户id
    private CashSource cashSource; //还款来源
    private String transNo; //交易流水号
    private String channelBillNo; //第三方渠道流水号
    private String repayChannel; //还款渠道
    /**
     * The money fields are BigDecimal; compare them with compareTo, since BigDecimal.equals, and
     * so the Lombok-generated equals of this record, treats 1.0 and 1.00 as different.
     */
    private BigDecimal amount; //交易金额
    private BigDecimal userFee; //使用者费用合计
    private BigDecimal merchantFee; //商户费用合计
    private Integer status; //请求状态
    private String errorCode; //渠道错误码
    private String errorMsg; //渠道错误描述
    private String addProduct; //添加产品
    private String addChannel; //渠道号
    private String productVersion; //app版本号
    private String cardNo; //本次交易银行卡号
    private Date repayDate; //还款时间
    private String remark; //备忘录
    private String imei; //imei
    private String mac; //mac
    private String idfa; //idfa
    private String deviceModel; //设备型号
    private String deviceOs; //设备操作系统
    private String sim; //sim
    private String devicePlatform; //设备平台
    private String marketChannel; //市场渠道
    private String networkType; //网络类型
    private String cid;
    private Integer isClear; //是否已梳理
    private Integer type; // 还款方式
    private Long feeId;//费用id
    @Transient
    private Integer periodSeq;//期数
    @Transient
    private String name; //姓名
    @Transient
    private String phone; // 电话号码
    @Transient
    private Long repayId; // 还款id
    @Transient
    private BigDecimal freeChargeAmount;//免除费用
    @Transient
    private String loanType; //借款类型
    @Transient
    private String alreadyNum; //已还期数
    @Transient
    private Integer borrowDays; //借款天数
    @Transient
    private Integer periodValue; //期限
    @Transient
    private Long recordId; //记录id

}
