/*
 * Mutable holder for order-related request data, covering the applicant, order, operator,
 * repayment and refund fields, with paging criteria inherited from PageQueryCondition; Lombok
 * @Data generates its accessors, equals, hashCode and toString.
 */
package com.galderel.finance.dto.request;

import com.galderel.framework.dto.PageQueryCondition;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok's generated equals and hashCode use only the fields declared here, not inherited ones,
 * since callSuper keeps its default.
 */
@Data
public class OrderRequest extends PageQueryCondition {
    /**
     * 员工用户UserId
     */
    private Long employeeUserId;

    /**
     * 员工用户名
     */
    private String employUsername;

    /**
     * 商务类型
     */
    private Long busiType;

    /**
     * 评论留言
     */
    private String content;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 身份证号
     */
    private String nid;

    /**
     * 订单编号
     */
    private String orderNo;
    
    /**
     * 订单类型
     */
    private Integer orderType;
    
    /**
     * 文件目录id
     */
    private String enclosureId;
    
    /**
     * 订单状态
     */
    private Integer status;

	/**
     * 操作人员工id
     */
    private Long operatorId;

    /**
     * 操作人
     */
    private String operatorName;

    /**
     * 处理结果
     */
    private String treatmentResult;
    
    private Long roleId;
    
    private String name;
    
    private Integer repeatStatus;
    
    private Integer departmentId;
    
    /**
     * Bounds held as Long; this class fixes no unit for them.
     */
    private Long beginTime;
    
    private Long endTime;
    
    private String alipayAccount;
    /**
     * BigDecimal keeps money amounts exact, with no binary floating-point rounding.
     */
    private BigDecimal repayAmount;
    private BigDecimal refundAmount;

    private String merchant;
    
    /**
     * Several product ids can be passed at once; stays null when unset.
     */
    private List<String> productIds;
    
    private Integer repayType;
    
    private String transNo;
    
    private Long repayTime;
    
    private String orderNos;
    
    private String borrowType;
    
    private String refuseReason;
    
    private BigDecimal creditReportFee;
    
    private Long userId;
    
    private String userName;
}
