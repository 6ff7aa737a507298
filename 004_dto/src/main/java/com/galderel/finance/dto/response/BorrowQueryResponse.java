/*
 * Holds one repayment status reply as five nullable text fields, with plain getters and setters.
 * equals and hashCode cover the same five fields in the same order, so equal objects always share
 * a hash. toString also puts the inherited Object text first.
 */
package com.galderel.finance.dto.response;

import java.io.Serializable;

/**
 * 后续还款信息相关
 */
public class BorrowQueryResponse implements Serializable {
    // 交易流水号
    private String nid;

    // 状态描述
    private String statusDesc;

    // 还款方式
    private String repayChannel;

    // 描述信息
    private String returnMsg;

    // 项目类型
    private String borrowType;

    public String getNid() {
        return nid;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getRepayChannel() {
        return repayChannel;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getBorrowType() {
        return borrowType;
    }

    /**
     * No format check is made; any string, or null, is stored.
     */
    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setRepayChannel(String repayChannel) {
        this.repayChannel = repayChannel;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setBorrowType(String borrowType) {
        this.borrowType = borrowType;
    }

    /**
     * Stops at the first field that differs. A null field matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BorrowQueryResponse)) return false;
        final BorrowQueryResponse other = (BorrowQueryResponse) o;
        // The check runs on the other object, so a subclass that narrows canEqual cannot end up
        // equal to this object in one direction only.
        if (!other.canEqual(this)) return false;
        final Object this$nid = this.getNid();
        final Object other$nid = other.getNid();
        if (this$nid == null ? other$nid != null : !this$nid.equals(other$nid)) return false;
        final Object this$statusDesc = this.getStatusDesc();
        final Object other$statusDesc = other.getStatusDesc();
        if (this$statusDesc == null ? other$statusDesc != null : !this$statusDesc.equals(other$statusDesc))
            return false;
        final Object this$repayChannel = this.getRepayChannel();
        final Object other$repayChannel = other.getRepayChannel();
        if (this$repayChannel == null ? other$repayChannel != null : !this$repayChannel.equals(other$repayChannel))
            return false;
        final Object this$returnMsg = this.getReturnMsg();
        final Object other$returnMsg = other.getReturnMsg();
        if (this$returnMsg == null ? other$returnMsg != null : !this$returnMsg.equals(other$returnMsg)) return false;
        final Object this$borrowType = this.getBorrowType();
        final Object other$borrowType = other.getBorrowType();
        if (this$borrowType == null ? other$borrowType != null : !this$borrowType.equals(other$borrowType))
            return false;
        return true;
    }

    /**
     * If a subclass overrides this to accept only its own type, base instances can no longer
     * compare equal to it.
     */
    public boolean canEqual(Object other) {
        return other instanceof BorrowQueryResponse;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus its hash, with 0 for null. With all five
        // fields null, the result is 59^5 = 714924299, which still fits in an int.
        final int PRIME = 59;
        int result = 1;
        final Object $nid = this.getNid();
        result = result * PRIME + ($nid == null ? 0 : $nid.hashCode());
        final Object $statusDesc = this.getStatusDesc();
        result = result * PRIME + ($statusDesc == null ? 0 : $statusDesc.hashCode());
        final Object $repayChannel = this.getRepayChannel();
        result = result * PRIME + ($repayChannel == null ? 0 : $repayChannel.hashCode());
        final Object $returnMsg = this.getReturnMsg();
        result = result * PRIME + ($returnMsg == null ? 0 : $returnMsg.hashCode());
        final Object $borrowType = this.getBorrowType();
        result = result * PRIME + ($borrowType == null ? 0 : $borrowType.hashCode());
        return result;
    }

    /**
     * super.toString() is Object's version, which calls the overridden hashCode. The part after
     * the @ is therefore the hex of the field-based hash, not an identity value, so equal objects
     * print the same prefix.
     */
    @Override
    public String toString() {
        return "BorrowQueryResponse(super=" + super.toString() + ", nid=" + this.getNid() + ", statusDesc=" + this.getStatusDesc() + ", repayChannel=" + this.getRepayChannel() + ", returnMsg=" + this.getReturnMsg() + ", borrowType=" + this.getBorrowType() + ")";
    }
}
