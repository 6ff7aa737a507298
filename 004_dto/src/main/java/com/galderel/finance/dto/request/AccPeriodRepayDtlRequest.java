/*
 * Holds a single period main id, a list of such ids, a fee type and a charge method, and compares
 * instances by value over all four fields. equals, canEqual and hashCode read the fields through
 * the getters in declaration order, so equal instances produce equal hashes. Nothing here checks
 * or relates the single id and the list, so callers decide which one to fill.
 */
package com.galderel.finance.dto.request;

import java.io.Serializable;
import java.util.List;

public class AccPeriodRepayDtlRequest implements Serializable {

    private Long periodMainId;

    private String feeType;

    private List<Long> periodMainIds;

    private String chargeMethod;

    public Long getPeriodMainId() {
        return periodMainId;
    }

    public String getFeeType() {
        return feeType;
    }

    public List<Long> getPeriodMainIds() {
        return periodMainIds;
    }

    public String getChargeMethod() {
        return chargeMethod;
    }

    public void setPeriodMainId(Long periodMainId) {
        this.periodMainId = periodMainId;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    /**
     * The list is stored by reference with no copy, so later edits the caller makes to it change
     * equals and hashCode too; editing it after the object is placed in a HashSet can strand the
     * entry.
     */
    public void setPeriodMainIds(List<Long> periodMainIds) {
        this.periodMainIds = periodMainIds;
    }

    public void setChargeMethod(String chargeMethod) {
        this.chargeMethod = chargeMethod;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AccPeriodRepayDtlRequest)) return false;
        final AccPeriodRepayDtlRequest other = (AccPeriodRepayDtlRequest) o;
        // Asking the other object whether it accepts this type keeps equals symmetric when a
        // subclass overrides canEqual to refuse base instances.
        if (!other.canEqual(this)) return false;
        final Object this$periodMainId = this.getPeriodMainId();
        final Object other$periodMainId = other.getPeriodMainId();
        if (this$periodMainId == null ? other$periodMainId != null : !this$periodMainId.equals(other$periodMainId))
            return false;
        final Object this$feeType = this.getFeeType();
        final Object other$feeType = other.getFeeType();
        if (this$feeType == null ? other$feeType != null : !this$feeType.equals(other$feeType)) return false;
        final Object this$periodMainIds = this.getPeriodMainIds();
        final Object other$periodMainIds = other.getPeriodMainIds();
        // List equality is element by element in order, so ids [1, 2] and [2, 1] do not match.
        if (this$periodMainIds == null ? other$periodMainIds != null : !this$periodMainIds.equals(other$periodMainIds))
            return false;
        final Object this$chargeMethod = this.getChargeMethod();
        final Object other$chargeMethod = other.getChargeMethod();
        if (this$chargeMethod == null ? other$chargeMethod != null : !this$chargeMethod.equals(other$chargeMethod))
            return false;
        return true;
    }

    @java.lang.SuppressWarnings("all")
    public boolean canEqual(final Object other) {
        return other instanceof AccPeriodRepayDtlRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $periodMainId = this.getPeriodMainId();
        // Each null field adds 0, so with all four fields null the result is 59^4 = 12117361.
        result = result * PRIME + ($periodMainId == null ? 0 : $periodMainId.hashCode());
        final Object $feeType = this.getFeeType();
        result = result * PRIME + ($feeType == null ? 0 : $feeType.hashCode());
        final Object $periodMainIds = this.getPeriodMainIds();
        result = result * PRIME + ($periodMainIds == null ? 0 : $periodMainIds.hashCode());
        final Object $chargeMethod = this.getChargeMethod();
        result = result * PRIME + ($chargeMethod == null ? 0 : $chargeMethod.hashCode());
        return result;
    }

    @java.lang.SuppressWarnings("all")
    public String toString() {
        // super.toString() is Object's form, which uses the overridden hashCode, so an all-null
        // instance shows "...AccPeriodRepayDtlRequest@b8e571" there and equal instances print the
        // same text.
        return "AccPeriodRepayDtlRequest(super=" + super.toString() + ", periodMainId=" + this.getPeriodMainId() + ", feeType=" + this.getFeeType() + ", periodMainIds=" + this.getPeriodMainIds() + ", chargeMethod=" + this.getChargeMethod() + ")";
    }
}
