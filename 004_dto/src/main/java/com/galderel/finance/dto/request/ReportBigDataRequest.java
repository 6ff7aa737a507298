/*
 * Carries paged filters for a big-data report, such as time and contract-date ranges, channels,
 * merchant and loan type.
 */
package com.galderel.finance.dto.request;

import com.galderel.framework.dto.PageQueryCondition;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * toString includes the inherited paging fields, but the generated equals and hashCode compare
 * only the fields declared here.
 */
@Data
@ToString(callSuper = true)
public class ReportBigDataRequest extends PageQueryCondition {

    private String beginTime;
    private String endTime;
    private Integer status;
    private String contractBeginDateDown;
    private String contractBeginDateUp;
    private String channelCode;//渠道code
    private Integer borrowDays;//放款周期
    private String except;
    private Integer subject;
    private String merchant;
    private List<String> channelCodes;
    private BigDecimal fkAmount;
    private String loanType;

    public boolean canEqual(Object other) {
        return other instanceof ReportBigDataRequest;
    }
}
