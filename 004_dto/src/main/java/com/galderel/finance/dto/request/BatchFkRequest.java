/*
 * Bundles a count, a service code, a number of borrow days, start and end times held as Long
 * values, and a sort type, and compares and hashes instances by value over all six fields. Nothing
 * here checks that the start comes before the end, that the count is positive or that the sort
 * type is one of a known set, so any such rule lies with the code that reads these fields.
 * toString prints the six fields only.
 */
package com.galderel.finance.dto.request;

import java.io.Serializable;

public class BatchFkRequest implements Serializable {
    private Long count;
    private String serviceCode;
    private Integer borrowDays;
    private Long applyStartTime;
    private Long applyEndTime;
    private String sortType;

    public Long getCount() {
        return count;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public Integer getBorrowDays() {
        return borrowDays;
    }

    public Long getApplyStartTime() {
        return applyStartTime;
    }

    public Long getApplyEndTime() {
        return applyEndTime;
    }

    public String getSortType() {
        return sortType;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    /**
     * borrowDays is an Integer rather than an int, so it can be left unset as null, and null
     * matches only null in equals.
     */
    public void setBorrowDays(Integer borrowDays) {
        this.borrowDays = borrowDays;
    }

    public void setApplyStartTime(Long applyStartTime) {
        this.applyStartTime = applyStartTime;
    }

    public void setApplyEndTime(Long applyEndTime) {
        this.applyEndTime = applyEndTime;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    @Override
    public boolean equals(final Object o) {
        // The identity check returns early, and the instanceof test that follows also turns away
        // null, since null is not an instance of any type.
        if (o == this) return true;
        if (!(o instanceof BatchFkRequest)) return false;
        final BatchFkRequest other = (BatchFkRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$count = this.getCount();
        final Object other$count = other.getCount();
        // Long.equals compares by value, so two separately boxed counts of 500 match even though
        // == on them could fail outside the small boxed-value cache.
        if (this$count == null ? other$count != null : !this$count.equals(other$count)) return false;
        final Object this$serviceCode = this.getServiceCode();
        final Object other$serviceCode = other.getServiceCode();
        if (this$serviceCode == null ? other$serviceCode != null : !this$serviceCode.equals(other$serviceCode))
            return false;
        final Object this$borrowDays = this.getBorrowDays();
        final Object other$borrowDays = other.getBorrowDays();
        if (this$borrowDays == null ? other$borrowDays != null : !this$borrowDays.equals(other$borrowDays))
            return false;
        final Object this$applyStartTime = this.getApplyStartTime();
        final Object other$applyStartTime = other.getApplyStartTime();
        if (this$applyStartTime == null ? other$applyStartTime != null : !this$applyStartTime.equals(other$applyStartTime))
            return false;
        final Object this$applyEndTime = this.getApplyEndTime();
        final Object other$applyEndTime = other.getApplyEndTime();
        if (this$applyEndTime == null ? other$applyEndTime != null : !this$applyEndTime.equals(other$applyEndTime))
            return false;
        final Object this$sortType = this.getSortType();
        final Object other$sortType = other.getSortType();
        if (this$sortType == null ? other$sortType != null : !this$sortType.equals(other$sortType)) return false;
        return true;
    }

    @java.lang.SuppressWarnings("all")
    public boolean canEqual(final Object other) {
        return other instanceof BatchFkRequest;
    }

    @Override
    public int hashCode() {
        // Six fields overflow int: with all of them null the exact product would be 59^6 =
        // 42180533641, which wraps to -769139319. The wrap does no harm, because a hash only has
        // to be consistent for equal objects.
        final int PRIME = 59;
        int result = 1;
        final Object $count = this.getCount();
        result = result * PRIME + ($count == null ? 0 : $count.hashCode());
        final Object $serviceCode = this.getServiceCode();
        result = result * PRIME + ($serviceCode == null ? 0 : $serviceCode.hashCode());
        final Object $borrowDays = this.getBorrowDays();
        result = result * PRIME + ($borrowDays == null ? 0 : $borrowDays.hashCode());
        final Object $applyStartTime = this.getApplyStartTime();
        result = result * PRIME + ($applyStartTime == null ? 0 : $applyStartTime.hashCode());
        final Object $applyEndTime = this.getApplyEndTime();
        result = result * PRIME + ($applyEndTime == null ? 0 : $applyEndTime.hashCode());
        final Object $sortType = this.getSortType();
        result = result * PRIME + ($sortType == null ? 0 : $sortType.hashCode());
        return result;
    }

    @java.lang.SuppressWarnings("all")
    public String toString() {
        // Null fields print as the text null, so an empty request reads BatchFkRequest(count=null,
        // serviceCode=null, borrowDays=null, ...).
        return "BatchFkRequest(count=" + this.getCount() + ", serviceCode=" + this.getServiceCode() + ", borrowDays=" + this.getBorrowDays() + ", applyStartTime=" + this.getApplyStartTime() + ", applyEndTime=" + this.getApplyEndTime() + ", sortType=" + this.getSortType() + ")";
    }
}
