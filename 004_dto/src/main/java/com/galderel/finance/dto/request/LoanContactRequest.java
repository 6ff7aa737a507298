/*
 * A Lombok data class that carries the filter criteria for querying loan contract records. It
 * extends PageQueryCondition, so paging fields travel together with these filters. Most fields are
 * optional single-value filters. Several come as begin/end pairs that bound a range: add time,
 * clear time, lend time, and contract begin/end date. List fields such as capitals, productIds and
 * repayStatus let one request match several values at once.
 */
package com.galderel.finance.dto.request;

import com.galderel.framework.dto.PageQueryCondition;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@ToString(callSuper = true)
public class LoanContactRequest extends PageQueryCondition {

    /**
     * 账户nid
     */
    private String nid;

    /**
     * 账户id
     */
    private Long accountId;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 产品id
     */
    private Long productId;

    /**
     * 借款合同号
     */
    private String contractNo;

    /**
     * 还款期数(即第几期还款)
     */
    private Integer periodSeq;

    /**
     * 借款金额
     */
    private BigDecimal loanAmount;

    /**
     * 出借本金
     */
    private BigDecimal capital;

    /**
     * 多个出借本金
     */
    private List<BigDecimal> capitals;

    /**
     * 证件类型
     */
    private String idType;

    /**
     * 证件号
     */
    private String idCard;

    /**
     * 借款人姓名
     */
    private String name;

    /**
     * 借款人手机号
     */
    private String phone;

    /**
     * 账户状态
     */
    private Integer accountStatus;

    /**
     * 账户业务类型
     */
    private String accountBusiType;

    /**
     * 最大逾期天数
     */
    private Integer maxDelinquentDays;

    /**
     * 当前逾期天数
     */
    private Integer delinquentDays;

    /**
     * 逾期金额
     */
    private BigDecimal delinquentAmount;

    /**
     * 下次还款时间
     */
    private Date nextRepayDate;

    /**
     * 总期数
     */
    private Integer periodNum;

    /**
     * 当期剩余本金
     */
    private BigDecimal curRemainCapital;

    /**
     * 当期剩余利息
     */
    private BigDecimal curRemainInterest;

    /**
     * 出借日期
     */
    private Date lendDate;

    /**
     * 结清日期
     */
    private Date clearDate;

    /**
     * 借款天数
     */
    private Integer borrowDays;

    /**
     * 出借开始时间戳
     */
    private Long lendTimeBegin;

    /**
     * 出借结束时间戳
     */
    private Long lendTimeEnd;

    /**
     * 添加日期区间查询条件
     */
    private Long addTimeBegin;
    /**
     * This is the upper bound of the add-time range opened by addTimeBegin. Both are Long values,
     * like lendTimeBegin and lendTimeEnd.
     */
    private Long addTimeEnd;

    /**
     * 清偿时间区间
     */
    private Long clearBeginTime;
    /**
     * This is the upper bound of the clear-time range that starts at clearBeginTime.
     */
    private Long clearEndTime;
    /**
     * 还款列表是否拉取预授权状态
     */
    private Integer withPreAuth;

    /**
     * 是否不展示还款明细
     */
    private Integer withoutRepayDetails;

    /**
     * 限制条数
     */
    private Integer limit;

    /**
     * 合同起止日期查询区间
     */
    private String contractEndDateBegin;
    /**
     * This is the upper bound for the contract end date, paired with contractEndDateBegin. The
     * dates are kept as Strings, and their format is not fixed by this class.
     */
    private String contractEndDate;
    /**
     * This starts the contract begin-date range, which contractBeginDateEnd closes.
     */
    private String contractBeginDateBegin;
    private String contractBeginDateEnd;

    /**
     * 是否为坏账
     */
    private Integer isBad;

    /**
     * 最小逾期天数
     */
    private Integer minDelinquentDays;

    //根据商户查询
    private String merchant;

    //根据产品编码查询
    private List<String> productIds;

    //坏账天数
    private Integer badDelinquentDays;

    /**
     * 未结清类型
     */
    private String type;

    private Integer flag;

    private String borrowType;

    /**
     * 还款状态列表，查询使用
     */
    private List<Long> repayStatus;

    private BigDecimal fkAmount;
}
