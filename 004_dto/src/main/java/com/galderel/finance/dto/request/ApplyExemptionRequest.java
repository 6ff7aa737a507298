/*
 * Carries fee entries in two forms, a string and a typed list, and compares instances by both
 * fields. No code here derives one form from the other, so each must be set on its own, and a
 * difference between them still counts in equals and hashCode.
 */
package com.galderel.finance.dto.request;

import java.util.List;

public class ApplyExemptionRequest {

    private String feeInfoListStr;

    private List<TestersApplyExemptionFeeRequest> feeInfoList;

    public String getFeeInfoListStr() {
        return feeInfoListStr;
    }

    public List<TestersApplyExemptionFeeRequest> getFeeInfoList() {
        return feeInfoList;
    }

    public void setFeeInfoListStr(String feeInfoListStr) {
        this.feeInfoListStr = feeInfoListStr;
    }

    /**
     * The list reference is kept as given, so changes the caller makes to that list afterwards
     * show up in this object and in its hash.
     */
    public void setFeeInfoList(List<TestersApplyExemptionFeeRequest> feeInfoList) {
        this.feeInfoList = feeInfoList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ApplyExemptionRequest)) return false;
        final ApplyExemptionRequest other = (ApplyExemptionRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$feeInfoListStr = this.getFeeInfoListStr();
        final Object other$feeInfoListStr = other.getFeeInfoListStr();
        if (this$feeInfoListStr == null ? other$feeInfoListStr != null : !this$feeInfoListStr.equals(other$feeInfoListStr))
            return false;
        final Object this$feeInfoList = this.getFeeInfoList();
        final Object other$feeInfoList = other.getFeeInfoList();
        // List equality walks the entries in order and relies on each entry's own equals.
        if (this$feeInfoList == null ? other$feeInfoList != null : !this$feeInfoList.equals(other$feeInfoList))
            return false;
        return true;
    }

    @java.lang.SuppressWarnings("all")
    public boolean canEqual(final Object other) {
        return other instanceof ApplyExemptionRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $feeInfoListStr = this.getFeeInfoListStr();
        result = result * PRIME + ($feeInfoListStr == null ? 0 : $feeInfoListStr.hashCode());
        final Object $feeInfoList = this.getFeeInfoList();
        // With both fields null the result is 59 * 59 = 3481, which toString's super part shows in
        // hex as @d99.
        result = result * PRIME + ($feeInfoList == null ? 0 : $feeInfoList.hashCode());
        return result;
    }

    @java.lang.SuppressWarnings("all")
    public String toString() {
        return "ApplyExemptionRequest(super=" + super.toString() + ", feeInfoListStr=" + this.getFeeInfoListStr() + ", feeInfoList=" + this.getFeeInfoList() + ")";
    }
}
