package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 借款
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_borrow")
public class Borrow extends BaseEntity {

    private String nid; //借款nid
    private Long userId; //用户id
    private String name; //姓名
    private String phone; //手机号
    private String idCard; //身份证号
    private String cardNo; //银行卡号
    private String cardBankName; //银行名称
    private BigDecimal amount; //借款金额
    private Integer borrowDays; //借款天数
    private Integer periodNum; //期数
    private String loanType; //放款类型
    private Integer status; //状态
    private String routerCode; //路由资方编码
    private String contractNo; //合同号
    private String addChannel; //进件渠道
    private String addProduct; //进件产品
    private String productVersion; //产品版本
    private String loanChannel; //放款渠道
    private Long applyTime; //申请时间
    private Long loanTime; //放款时间
    private Long refuseTime; //拒绝时间
    private String refuseRemark; //拒绝原因
    private Long productId; //产品id
    private Long statusTime; //当前状态开始时间

}
