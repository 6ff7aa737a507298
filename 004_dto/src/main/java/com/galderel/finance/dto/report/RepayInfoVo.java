/*
 * Holds one row of a repayment report as plain fields, each tagged with ExcelAttribute carrying a
 * header name and a spreadsheet column letter. Values enter only through the setters and leave
 * only through the getters. No method checks or converts them, so dates stay as whatever strings
 * were set and amounts stay as the BigDecimal objects passed in. equals, hashCode and toString
 * each read the fields through the getters in declaration order. A new field must be added to all
 * three to take part in comparison, hashing and printing.
 */
package com.galderel.finance.dto.report;

import com.galderel.finance.common.util.ExcelAttribute;

import java.math.BigDecimal;

/**
 * A mutable value holder with only the implicit no-argument constructor, so a new instance has
 * every field null until setters fill it. Equality is by field values rather than identity. An
 * instance used as a hash set element or map key must not be changed afterwards, because any
 * setter call can change its hashCode and make it unfindable.
 */
public class RepayInfoVo {
    /**
     * Column letters run from B through X in declaration order and then jump to Z for the last
     * field. No field in this class carries column A or Y. Any change to a column letter should
     * keep it unique among the annotations here.
     */
    @ExcelAttribute(name = "结算日", column = "B")
    private String clearDate;
    @ExcelAttribute(name = "贷款号", column = "C")
    private String nid;
    /**
     * Kept as a String rather than a boolean, so whatever text is set here is stored and compared
     * exactly as given, including case and spacing.
     */
    @ExcelAttribute(name = "首次借贷", column = "D")
    private String firstLend_flag;
    @ExcelAttribute(name = "姓名", column = "E")
    private String chName;
    @ExcelAttribute(name = "产品名称", column = "F")
    private String productName;
    @ExcelAttribute(name = "手机号", column = "G")
    private String telephone;
    @ExcelAttribute(name = "订单类型", column = "H")
    private String orderType;
    @ExcelAttribute(name = "订单号", column = "I")
    private String orderNo;
    @ExcelAttribute(name = "交易流水号", column = "J")
    private String transNo;
    /**
     * Both contract dates and the other date fields are plain Strings, so no format is enforced,
     * and two dates written differently compare as unequal in equals.
     */
    @ExcelAttribute(name = "合同起始日期", column = "K")
    private String contractBeginDate;
    @ExcelAttribute(name = "合同截止日期", column = "L")
    private String contractEndDate;
    /**
     * Money fields use BigDecimal, whose equality also compares scale; see the contractAmount
     * check in equals for a worked case.
     */
    @ExcelAttribute(name = "合同金额", column = "M")
    private BigDecimal contractAmount;
    @ExcelAttribute(name = "实际收款日", column = "N")
    private String repayDate;
    @ExcelAttribute(name = "实收款", column = "O")
    private BigDecimal repayAmount;
    @ExcelAttribute(name = "合同期限", column = "P")
    private String lendLife;
    /**
     * A boxed Integer, so a missing day count stays null and is kept distinct from an explicit
     * zero in equals, hashCode and toString.
     */
    @ExcelAttribute(name = "逾期天数", column = "Q")
    private Integer deliquentDays;
    @ExcelAttribute(name = "逾期金额", column = "R")
    private BigDecimal deliquentAmount;
    /**
     * The four d_ fields sit in columns S to V, next to deliquentAmount in R. Nothing in this
     * class sums them or checks them against deliquentAmount.
     */
    @ExcelAttribute(name = "逾期本金", column = "S")
    private BigDecimal d_capital;
    @ExcelAttribute(name = "逾期利息", column = "T")
    private BigDecimal d_interest;
    @ExcelAttribute(name = "逾期罚息", column = "U")
    private BigDecimal d_defautinterest;
    @ExcelAttribute(name = "滞纳金", column = "V")
    private BigDecimal d_latefees;
    @ExcelAttribute(name = "应退款", column = "W")
    private BigDecimal refundAmount;
    @ExcelAttribute(name = "实退款", column = "X")
    private BigDecimal factRefundAmount;
    /**
     * Stored as given; this class never derives it from repayAmount, refundAmount or
     * factRefundAmount.
     */
    @ExcelAttribute(name = "实际总还款金额", column = "Z")
    private BigDecimal totalRepayAmount;

    /**
     * Getters return the stored reference directly. String, BigDecimal and Integer are immutable,
     * so a caller cannot change this object's state through a returned value.
     */
    public String getClearDate() {
        return clearDate;
    }

    public String getNid() {
        return nid;
    }

    public String getFirstLend_flag() {
        return firstLend_flag;
    }

    public String getChName() {
        return chName;
    }

    public String getProductName() {
        return productName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTransNo() {
        return transNo;
    }

    public String getContractBeginDate() {
        return contractBeginDate;
    }

    public String getContractEndDate() {
        return contractEndDate;
    }

    public BigDecimal getContractAmount() {
        return contractAmount;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public BigDecimal getRepayAmount() {
        return repayAmount;
    }

    public String getLendLife() {
        return lendLife;
    }

    public Integer getDeliquentDays() {
        return deliquentDays;
    }

    public BigDecimal getDeliquentAmount() {
        return deliquentAmount;
    }

    public BigDecimal getD_capital() {
        return d_capital;
    }

    public BigDecimal getD_interest() {
        return d_interest;
    }

    public BigDecimal getD_defautinterest() {
        return d_defautinterest;
    }

    public BigDecimal getD_latefees() {
        return d_latefees;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public BigDecimal getFactRefundAmount() {
        return factRefundAmount;
    }

    public BigDecimal getTotalRepayAmount() {
        return totalRepayAmount;
    }

    /**
     * Setters assign without null checks or validation. Passing null clears a field, and equals,
     * hashCode and toString all treat null as an ordinary value.
     */
    public void setClearDate(String clearDate) {
        this.clearDate = clearDate;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setFirstLend_flag(String firstLend_flag) {
        this.firstLend_flag = firstLend_flag;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public void setContractBeginDate(String contractBeginDate) {
        this.contractBeginDate = contractBeginDate;
    }

    public void setContractEndDate(String contractEndDate) {
        this.contractEndDate = contractEndDate;
    }

    public void setContractAmount(BigDecimal contractAmount) {
        this.contractAmount = contractAmount;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public void setRepayAmount(BigDecimal repayAmount) {
        this.repayAmount = repayAmount;
    }

    public void setLendLife(String lendLife) {
        this.lendLife = lendLife;
    }

    public void setDeliquentDays(Integer deliquentDays) {
        this.deliquentDays = deliquentDays;
    }

    public void setDeliquentAmount(BigDecimal deliquentAmount) {
        this.deliquentAmount = deliquentAmount;
    }

    public void setD_capital(BigDecimal d_capital) {
        this.d_capital = d_capital;
    }

    public void setD_interest(BigDecimal d_interest) {
        this.d_interest = d_interest;
    }

    public void setD_defautinterest(BigDecimal d_defautinterest) {
        this.d_defautinterest = d_defautinterest;
    }

    public void setD_latefees(BigDecimal d_latefees) {
        this.d_latefees = d_latefees;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setFactRefundAmount(BigDecimal factRefundAmount) {
        this.factRefundAmount = factRefundAmount;
    }

    public void setTotalRepayAmount(BigDecimal totalRepayAmount) {
        this.totalRepayAmount = totalRepayAmount;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: comparing an instance with itself returns true without reading any
        // field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(o instanceof RepayInfoVo)) return false;
        final RepayInfoVo other = (RepayInfoVo) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type makes this check fail when a plain instance is compared with it.
        // That keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$clearDate = this.getClearDate();
        final Object other$clearDate = other.getClearDate();
        // Null-safe comparison used for every field: two nulls count as equal, and one null
        // against a value counts as unequal. Fields are checked in declaration order, and the
        // first mismatch returns false.
        if (this$clearDate == null ? other$clearDate != null : !this$clearDate.equals(other$clearDate)) return false;
        final Object this$nid = this.getNid();
        final Object other$nid = other.getNid();
        if (this$nid == null ? other$nid != null : !this$nid.equals(other$nid)) return false;
        final Object this$firstLend_flag = this.getFirstLend_flag();
        final Object other$firstLend_flag = other.getFirstLend_flag();
        if (this$firstLend_flag == null ? other$firstLend_flag != null : !this$firstLend_flag.equals(other$firstLend_flag))
            return false;
        final Object this$chName = this.getChName();
        final Object other$chName = other.getChName();
        if (this$chName == null ? other$chName != null : !this$chName.equals(other$chName)) return false;
        final Object this$productName = this.getProductName();
        final Object other$productName = other.getProductName();
        if (this$productName == null ? other$productName != null : !this$productName.equals(other$productName))
            return false;
        final Object this$telephone = this.getTelephone();
        final Object other$telephone = other.getTelephone();
        if (this$telephone == null ? other$telephone != null : !this$telephone.equals(other$telephone)) return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$transNo = this.getTransNo();
        final Object other$transNo = other.getTransNo();
        if (this$transNo == null ? other$transNo != null : !this$transNo.equals(other$transNo)) return false;
        final Object this$contractBeginDate = this.getContractBeginDate();
        final Object other$contractBeginDate = other.getContractBeginDate();
        if (this$contractBeginDate == null ? other$contractBeginDate != null : !this$contractBeginDate.equals(other$contractBeginDate))
            return false;
        final Object this$contractEndDate = this.getContractEndDate();
        final Object other$contractEndDate = other.getContractEndDate();
        if (this$contractEndDate == null ? other$contractEndDate != null : !this$contractEndDate.equals(other$contractEndDate))
            return false;
        final Object this$contractAmount = this.getContractAmount();
        final Object other$contractAmount = other.getContractAmount();
        // BigDecimal.equals also compares scale. A contractAmount of 100.0 against 100.00
        // therefore fails here and makes the two rows unequal, even though compareTo would return
        // 0 for them.
        if (this$contractAmount == null ? other$contractAmount != null : !this$contractAmount.equals(other$contractAmount))
            return false;
        final Object this$repayDate = this.getRepayDate();
        final Object other$repayDate = other.getRepayDate();
        if (this$repayDate == null ? other$repayDate != null : !this$repayDate.equals(other$repayDate)) return false;
        final Object this$repayAmount = this.getRepayAmount();
        final Object other$repayAmount = other.getRepayAmount();
        if (this$repayAmount == null ? other$repayAmount != null : !this$repayAmount.equals(other$repayAmount))
            return false;
        final Object this$lendLife = this.getLendLife();
        final Object other$lendLife = other.getLendLife();
        if (this$lendLife == null ? other$lendLife != null : !this$lendLife.equals(other$lendLife)) return false;
        final Object this$deliquentDays = this.getDeliquentDays();
        final Object other$deliquentDays = other.getDeliquentDays();
        // Integer.equals compares the int values, so two separate Integer objects both holding 5
        // match here, whatever boxing cache applies.
        if (this$deliquentDays == null ? other$deliquentDays != null : !this$deliquentDays.equals(other$deliquentDays))
            return false;
        final Object this$deliquentAmount = this.getDeliquentAmount();
        final Object other$deliquentAmount = other.getDeliquentAmount();
        if (this$deliquentAmount == null ? other$deliquentAmount != null : !this$deliquentAmount.equals(other$deliquentAmount))
            return false;
        final Object this$d_capital = this.getD_capital();
        final Object other$d_capital = other.getD_capital();
        if (this$d_capital == null ? other$d_capital != null : !this$d_capital.equals(other$d_capital)) return false;
        final Object this$d_interest = this.getD_interest();
        final Object other$d_interest = other.getD_interest();
        if (this$d_interest == null ? other$d_interest != null : !this$d_interest.equals(other$d_interest))
            return false;
        final Object this$d_defautinterest = this.getD_defautinterest();
        final Object other$d_defautinterest = other.getD_defautinterest();
        if (this$d_defautinterest == null ? other$d_defautinterest != null : !this$d_defautinterest.equals(other$d_defautinterest))
            return false;
        final Object this$d_latefees = this.getD_latefees();
        final Object other$d_latefees = other.getD_latefees();
        if (this$d_latefees == null ? other$d_latefees != null : !this$d_latefees.equals(other$d_latefees))
            return false;
        final Object this$refundAmount = this.getRefundAmount();
        final Object other$refundAmount = other.getRefundAmount();
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        final Object this$factRefundAmount = this.getFactRefundAmount();
        final Object other$factRefundAmount = other.getFactRefundAmount();
        if (this$factRefundAmount == null ? other$factRefundAmount != null : !this$factRefundAmount.equals(other$factRefundAmount))
            return false;
        final Object this$totalRepayAmount = this.getTotalRepayAmount();
        final Object other$totalRepayAmount = other.getTotalRepayAmount();
        if (this$totalRepayAmount == null ? other$totalRepayAmount != null : !this$totalRepayAmount.equals(other$totalRepayAmount))
            return false;
        // Reached only after all 24 field checks have passed.
        return true;
    }

    /**
     * Public and non-final so a subclass can override it and narrow which types it considers
     * comparable; equals relies on it for symmetry.
     */
    public boolean canEqual(final Object other) {
        return other instanceof RepayInfoVo;
    }

    @Override
    public int hashCode() {
        // Each step computes result = result * 59 + the field's hash, with 0 for a null field, so
        // field order affects the final value.
        final int PRIME = 59;
        int result = 1;
        final Object $clearDate = this.getClearDate();
        // Trace with both leading fields null: result starts at 1, becomes 1 * 59 + 0 = 59 after
        // clearDate, then 59 * 59 + 0 = 3481 after nid. Later steps overflow int and wrap around
        // as Java defines, so the same field values always give the same hash.
        result = result * PRIME + ($clearDate == null ? 0 : $clearDate.hashCode());
        final Object $nid = this.getNid();
        result = result * PRIME + ($nid == null ? 0 : $nid.hashCode());
        final Object $firstLend_flag = this.getFirstLend_flag();
        result = result * PRIME + ($firstLend_flag == null ? 0 : $firstLend_flag.hashCode());
        final Object $chName = this.getChName();
        result = result * PRIME + ($chName == null ? 0 : $chName.hashCode());
        final Object $productName = this.getProductName();
        result = result * PRIME + ($productName == null ? 0 : $productName.hashCode());
        final Object $telephone = this.getTelephone();
        result = result * PRIME + ($telephone == null ? 0 : $telephone.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 0 : $orderType.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 0 : $orderNo.hashCode());
        final Object $transNo = this.getTransNo();
        result = result * PRIME + ($transNo == null ? 0 : $transNo.hashCode());
        final Object $contractBeginDate = this.getContractBeginDate();
        result = result * PRIME + ($contractBeginDate == null ? 0 : $contractBeginDate.hashCode());
        final Object $contractEndDate = this.getContractEndDate();
        result = result * PRIME + ($contractEndDate == null ? 0 : $contractEndDate.hashCode());
        final Object $contractAmount = this.getContractAmount();
        // BigDecimal.hashCode depends on scale as well as value, which matches the scale-sensitive
        // equals above. Rows that differ only in scale, such as 100.0 and 100.00, are therefore
        // treated as different both ways.
        result = result * PRIME + ($contractAmount == null ? 0 : $contractAmount.hashCode());
        final Object $repayDate = this.getRepayDate();
        result = result * PRIME + ($repayDate == null ? 0 : $repayDate.hashCode());
        final Object $repayAmount = this.getRepayAmount();
        result = result * PRIME + ($repayAmount == null ? 0 : $repayAmount.hashCode());
        final Object $lendLife = this.getLendLife();
        result = result * PRIME + ($lendLife == null ? 0 : $lendLife.hashCode());
        final Object $deliquentDays = this.getDeliquentDays();
        result = result * PRIME + ($deliquentDays == null ? 0 : $deliquentDays.hashCode());
        final Object $deliquentAmount = this.getDeliquentAmount();
        result = result * PRIME + ($deliquentAmount == null ? 0 : $deliquentAmount.hashCode());
        final Object $d_capital = this.getD_capital();
        result = result * PRIME + ($d_capital == null ? 0 : $d_capital.hashCode());
        final Object $d_interest = this.getD_interest();
        result = result * PRIME + ($d_interest == null ? 0 : $d_interest.hashCode());
        final Object $d_defautinterest = this.getD_defautinterest();
        result = result * PRIME + ($d_defautinterest == null ? 0 : $d_defautinterest.hashCode());
        final Object $d_latefees = this.getD_latefees();
        result = result * PRIME + ($d_latefees == null ? 0 : $d_latefees.hashCode());
        final Object $refundAmount = this.getRefundAmount();
        result = result * PRIME + ($refundAmount == null ? 0 : $refundAmount.hashCode());
        final Object $factRefundAmount = this.getFactRefundAmount();
        result = result * PRIME + ($factRefundAmount == null ? 0 : $factRefundAmount.hashCode());
        final Object $totalRepayAmount = this.getTotalRepayAmount();
        result = result * PRIME + ($totalRepayAmount == null ? 0 : $totalRepayAmount.hashCode());
        // Objects that are equal under equals produce the same hash, because both methods read the
        // same 24 fields through the same getters.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with null fields shown as the text null.
        // BigDecimal values appear through their own toString, which uses exponent form for some
        // scales, for example 1E+3. Every field is printed in full, including chName and
        // telephone, so anything that logs this string records them.
        return "RepayInfoVo(clearDate=" + this.getClearDate() + ", nid=" + this.getNid() + ", firstLend_flag=" + this.getFirstLend_flag() + ", chName=" + this.getChName() + ", productName=" + this.getProductName() + ", telephone=" + this.getTelephone() + ", orderType=" + this.getOrderType() + ", orderNo=" + this.getOrderNo() + ", transNo=" + this.getTransNo() + ", contractBeginDate=" + this.getContractBeginDate() + ", contractEndDate=" + this.getContractEndDate() + ", contractAmount=" + this.getContractAmount() + ", repayDate=" + this.getRepayDate() + ", repayAmount=" + this.getRepayAmount() + ", lendLife=" + this.getLendLife() + ", deliquentDays=" + this.getDeliquentDays() + ", deliquentAmount=" + this.getDeliquentAmount() + ", d_capital=" + this.getD_capital() + ", d_interest=" + this.getD_interest() + ", d_defautinterest=" + this.getD_defautinterest() + ", d_latefees=" + this.getD_latefees() + ", refundAmount=" + this.getRefundAmount() + ", factRefundAmount=" + this.getFactRefundAmount() + ", totalRepayAmount=" + this.getTotalRepayAmount() + ")";
    }
}
