package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 工作订单
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_work_order")
public class WorkOrder extends BaseEntity {

    private String orderNo; //订单编号
    private Integer orderType; //订单类型
    private Long orderTime; //下单时间
    private Integer status; //订单状态
    private Long employeeUserId; //员工用户id
    private String employeeUsername; //员工用户名
    private Long busiType; //商务类型
    private String busiName; //商务名称
    private String content; //评论留言
    private Long userId; //用户id
    private String name; //姓名
    private String phone; //手机号
    private String nid; //借款nid
    private String alipayAccount; //支付宝账号
    private Integer departmentId; //部门id
    private String enclosureId; //文件目录id
    private Integer repayType; //还款类型
    private BigDecimal repayAmount; //还款金额
    private BigDecimal refundAmount; //退款金额
    private BigDecimal creditReportFee; //征信费
    private Long repayTime; //还款时间
    private String transNo; //交易流水号
    private String treatmentResult; //处理结果
    private String refuseReason; //拒绝原因
    private Long endTime; //结束时间
    private Long operatorId; //操作人员工id
    private String operatorName; //操作人
    private Long updateUser; //修改人

}
