/*
 * A flat record for one loan in a report. Each field carries an ExcelAttribute with a header text
 * and a spreadsheet column letter, and the letters run from B to R in field order. Lombok's @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.galderel.finance.dto.report;

import com.galderel.finance.common.util.ExcelAttribute;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class LoanInfoVo {

    @ExcelAttribute(name = "贷款号", column = "B")
    private String nid;

    @ExcelAttribute(name = "客户姓名", column = "C")
    private String chName;

    @ExcelAttribute(name = "产品名称", column = "D")
    private String productName;

    @ExcelAttribute(name = "手机号", column = "E")
    private String telephone;

    @ExcelAttribute(name = "开户行", column = "F")
    private String bankName;

    @ExcelAttribute(name = "银行帐号", column = "G")
    private String cardNo;

    @ExcelAttribute(name = "渠道", column = "H")
    private String channel;

    @ExcelAttribute(name = "协议编号", column = "I")
    private String agreementNo;

    /**
     * The contract dates and the lending term are held as String, so no date or number parsing is
     * done on these fields.
     */
    @ExcelAttribute(name = "合同起始日期", column = "J")
    private String contractBeginDate;

    @ExcelAttribute(name = "合同截止日期", column = "K")
    private String contractEndDate;

    /**
     * Money amounts and the rate use BigDecimal, which avoids binary floating-point rounding of
     * decimal values.
     */
    @ExcelAttribute(name = "合同金额", column = "L")
    private BigDecimal contractAmount;

    @ExcelAttribute(name = "借款期限", column = "M")
    private String lendLife;

    @ExcelAttribute(name = "放款金额", column = "N")
    private BigDecimal loanAmount;

    @ExcelAttribute(name = "费用合计", column = "O")
    private BigDecimal totalFee;

    @ExcelAttribute(name = "利率", column = "P")
    private BigDecimal rate;

    @ExcelAttribute(name = "利息", column = "Q")
    private BigDecimal interest;

    @ExcelAttribute(name = "服务费", column = "R")
    private BigDecimal serviceFee;

    public boolean canEqual(Object other) {
        return other instanceof LoanInfoVo;
    }

}
