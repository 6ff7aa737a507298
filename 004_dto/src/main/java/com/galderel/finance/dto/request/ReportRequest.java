package com.galderel.finance.dto.request;

import com.galderel.framework.dto.PageQueryCondition;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description 报表相关请求参数
 */
@Data
@ToString(callSuper = true)
public class ReportRequest extends PageQueryCondition {

    /**
     * Dates are plain strings, so nothing here checks their format; toString also prints the
     * inherited paging fields.
     */
    private String beginTime; // 开始 日期
    private String endTime; // 结束 日期
    /**
     * Boxed types let each filter stay null when the caller leaves it out.
     */
    private Integer status; // 还款状态
    private String contractBeginDateDown;  //借款时间开始
    private String contractBeginDateUp;  //借款时间 结束
    private String channelCode; //渠道code
    private Long productId; //产品id
    private Integer borrowDays; //借款时长
    private String planRepayBeginTime;  // 应收日期开始
    private String planRepayEndTime;  // 应收日期结束
    private Integer type;   // 类型
    private String except;  // 排除渠道
    private Integer subject;    //放款主体
    /**
     * These ids are strings, unlike the Long productId.
     */
    private List<String> qfProductIds;  // 拿钱产品id
    private String merchant;    // 还款主体
    private List<String> productIds; // 产品列表
    private Long userId;    // 用户id
    private List<String> channelCodes; // 渠道code列表
    private String borrowType;
    private String chargeFeeType;
    private BigDecimal shouldRepaymentFee;
    private BigDecimal receiveRepaymentFee;
    private Integer loanType;
    private BigDecimal fkAmount; // 放款金额


}
