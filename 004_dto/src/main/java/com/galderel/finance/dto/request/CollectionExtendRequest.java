/*
 * Groups an nid, four BigDecimal amounts and eight Integer codes, thirteen fields in all, and
 * compares instances by value over every one of them. Any field can be null to mean not supplied,
 * and equals treats null as matching only null. equals and hashCode walk the fields in declaration
 * order, and toString prints them all after Object's form, which itself carries the field-based
 * hash.
 */
package com.galderel.finance.dto.request;

import java.math.BigDecimal;

public class CollectionExtendRequest {
    private String nid;
    /**
     * 申请展期的费用
     */
    private BigDecimal extendFee;
    /**
     * 逾期手续费
     */
    private BigDecimal overdueFee;
    /**
     * 新服务费
     */
    private BigDecimal newServiceFee;
    /**
     * Like the fee fields, capital is a BigDecimal, so 100 and 100.00 are different values to
     * equals here even though compareTo treats them as level.
     */
    private BigDecimal capital;
    //支付状态
    private Integer payStatus;
    /**
     * These Integer codes get no range check here; any int or null can be set, and what each value
     * means is left to the code that reads them.
     */
    private Integer eocAccountStatus;
    private Integer clearStatus;
    private Integer actionStatus;
    //类型
    private Integer type;
    private Integer userType;
    private Integer capitalStatus;
    private Integer curStatus;

    public String getNid() {
        return nid;
    }

    public BigDecimal getExtendFee() {
        return extendFee;
    }

    public BigDecimal getOverdueFee() {
        return overdueFee;
    }

    public BigDecimal getNewServiceFee() {
        return newServiceFee;
    }

    public BigDecimal getCapital() {
        return capital;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public Integer getEocAccountStatus() {
        return eocAccountStatus;
    }

    public Integer getClearStatus() {
        return clearStatus;
    }

    public Integer getActionStatus() {
        return actionStatus;
    }

    public Integer getType() {
        return type;
    }

    public Integer getUserType() {
        return userType;
    }

    public Integer getCapitalStatus() {
        return capitalStatus;
    }

    public Integer getCurStatus() {
        return curStatus;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    /**
     * Sharing the caller's BigDecimal reference is harmless because BigDecimal is immutable,
     * unlike the list fields in other request types.
     */
    public void setExtendFee(BigDecimal extendFee) {
        this.extendFee = extendFee;
    }

    public void setOverdueFee(BigDecimal overdueFee) {
        this.overdueFee = overdueFee;
    }

    public void setNewServiceFee(BigDecimal newServiceFee) {
        this.newServiceFee = newServiceFee;
    }

    public void setCapital(BigDecimal capital) {
        this.capital = capital;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setEocAccountStatus(Integer eocAccountStatus) {
        this.eocAccountStatus = eocAccountStatus;
    }

    public void setClearStatus(Integer clearStatus) {
        this.clearStatus = clearStatus;
    }

    public void setActionStatus(Integer actionStatus) {
        this.actionStatus = actionStatus;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setCapitalStatus(Integer capitalStatus) {
        this.capitalStatus = capitalStatus;
    }

    public void setCurStatus(Integer curStatus) {
        this.curStatus = curStatus;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CollectionExtendRequest)) return false;
        final CollectionExtendRequest other = (CollectionExtendRequest) o;
        // Checking canEqual on the other object stops a subclass that narrows canEqual from being
        // equal to a plain instance in only one direction.
        if (!other.canEqual(this)) return false;
        final Object this$nid = this.getNid();
        final Object other$nid = other.getNid();
        if (this$nid == null ? other$nid != null : !this$nid.equals(other$nid)) return false;
        final Object this$extendFee = this.getExtendFee();
        final Object other$extendFee = other.getExtendFee();
        // BigDecimal.equals compares scale as well as value: an extendFee of 10.0 against 10.00
        // makes the whole request unequal, so amounts compared here need the same scale to match.
        if (this$extendFee == null ? other$extendFee != null : !this$extendFee.equals(other$extendFee)) return false;
        final Object this$overdueFee = this.getOverdueFee();
        final Object other$overdueFee = other.getOverdueFee();
        if (this$overdueFee == null ? other$overdueFee != null : !this$overdueFee.equals(other$overdueFee))
            return false;
        final Object this$newServiceFee = this.getNewServiceFee();
        final Object other$newServiceFee = other.getNewServiceFee();
        if (this$newServiceFee == null ? other$newServiceFee != null : !this$newServiceFee.equals(other$newServiceFee))
            return false;
        final Object this$capital = this.getCapital();
        final Object other$capital = other.getCapital();
        if (this$capital == null ? other$capital != null : !this$capital.equals(other$capital)) return false;
        final Object this$payStatus = this.getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        // Integer.equals compares by value, so a code of 200 boxed twice still matches, which ==
        // would not promise outside the boxed-value cache.
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus)) return false;
        final Object this$eocAccountStatus = this.getEocAccountStatus();
        final Object other$eocAccountStatus = other.getEocAccountStatus();
        if (this$eocAccountStatus == null ? other$eocAccountStatus != null : !this$eocAccountStatus.equals(other$eocAccountStatus))
            return false;
        final Object this$clearStatus = this.getClearStatus();
        final Object other$clearStatus = other.getClearStatus();
        if (this$clearStatus == null ? other$clearStatus != null : !this$clearStatus.equals(other$clearStatus))
            return false;
        final Object this$actionStatus = this.getActionStatus();
        final Object other$actionStatus = other.getActionStatus();
        if (this$actionStatus == null ? other$actionStatus != null : !this$actionStatus.equals(other$actionStatus))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$userType = this.getUserType();
        final Object other$userType = other.getUserType();
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) return false;
        final Object this$capitalStatus = this.getCapitalStatus();
        final Object other$capitalStatus = other.getCapitalStatus();
        if (this$capitalStatus == null ? other$capitalStatus != null : !this$capitalStatus.equals(other$capitalStatus))
            return false;
        final Object this$curStatus = this.getCurStatus();
        final Object other$curStatus = other.getCurStatus();
        if (this$curStatus == null ? other$curStatus != null : !this$curStatus.equals(other$curStatus)) return false;
        return true;
    }

    @java.lang.SuppressWarnings("all")
    public boolean canEqual(final Object other) {
        return other instanceof CollectionExtendRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $nid = this.getNid();
        result = result * PRIME + ($nid == null ? 0 : $nid.hashCode());
        final Object $extendFee = this.getExtendFee();
        // BigDecimal.hashCode also depends on scale, which keeps it in step with equals: 10.0 and
        // 10.00 hash differently.
        result = result * PRIME + ($extendFee == null ? 0 : $extendFee.hashCode());
        final Object $overdueFee = this.getOverdueFee();
        result = result * PRIME + ($overdueFee == null ? 0 : $overdueFee.hashCode());
        final Object $newServiceFee = this.getNewServiceFee();
        result = result * PRIME + ($newServiceFee == null ? 0 : $newServiceFee.hashCode());
        final Object $capital = this.getCapital();
        result = result * PRIME + ($capital == null ? 0 : $capital.hashCode());
        final Object $payStatus = this.getPayStatus();
        result = result * PRIME + ($payStatus == null ? 0 : $payStatus.hashCode());
        final Object $eocAccountStatus = this.getEocAccountStatus();
        result = result * PRIME + ($eocAccountStatus == null ? 0 : $eocAccountStatus.hashCode());
        final Object $clearStatus = this.getClearStatus();
        result = result * PRIME + ($clearStatus == null ? 0 : $clearStatus.hashCode());
        final Object $actionStatus = this.getActionStatus();
        result = result * PRIME + ($actionStatus == null ? 0 : $actionStatus.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 0 : $type.hashCode());
        final Object $userType = this.getUserType();
        result = result * PRIME + ($userType == null ? 0 : $userType.hashCode());
        final Object $capitalStatus = this.getCapitalStatus();
        result = result * PRIME + ($capitalStatus == null ? 0 : $capitalStatus.hashCode());
        final Object $curStatus = this.getCurStatus();
        result = result * PRIME + ($curStatus == null ? 0 : $curStatus.hashCode());
        // Thirteen multiplications by 59 overflow int many times over; the value wraps silently
        // but stays the same for equal objects, which is all hashing needs.
        return result;
    }

    @java.lang.SuppressWarnings("all")
    public String toString() {
        // BigDecimal values print through their own toString, which can use exponent form: a
        // capital built from "1E+3" prints as 1E+3 rather than 1000.
        return "CollectionExtendRequest(super=" + super.toString() + ", nid=" + this.getNid() + ", extendFee=" + this.getExtendFee() + ", overdueFee=" + this.getOverdueFee() + ", newServiceFee=" + this.getNewServiceFee() + ", capital=" + this.getCapital() + ", payStatus=" + this.getPayStatus() + ", eocAccountStatus=" + this.getEocAccountStatus() + ", clearStatus=" + this.getClearStatus() + ", actionStatus=" + this.getActionStatus() + ", type=" + this.getType() + ", userType=" + this.getUserType() + ", capitalStatus=" + this.getCapitalStatus() + ", curStatus=" + this.getCurStatus() + ")";
    }
}
