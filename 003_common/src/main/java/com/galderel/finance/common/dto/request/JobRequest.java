/*
 * Carries the parameters of a job run: an Integer limit, a text id, a batch date as text and an
 * account id. It is Serializable and compared by value across all four fields.
 */
package com.galderel.finance.common.dto.request;

import java.io.Serializable;

public class JobRequest implements Serializable {
    /**
     * Nullable; nothing here rejects zero or negative limits.
     */
    private Integer limit;
    private String nid;
    /**
     * Kept as unparsed text, so equality depends on the exact string.
     */
    private String batchDate;

    public Integer getLimit() {
        return limit;
    }

    public String getNid() {
        return nid;
    }

    public String getBatchDate() {
        return batchDate;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setBatchDate(String batchDate) {
        this.batchDate = batchDate;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    /**
     * Declared after the setters, but it is still included last in equals, hashCode and toString.
     */
    private Long accountId;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof JobRequest)) return false;
        final JobRequest other = (JobRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$limit = this.getLimit();
        final Object other$limit = other.getLimit();
        // Integer values are compared with equals, so large limits match correctly where == might
        // not.
        if (this$limit == null ? other$limit != null : !this$limit.equals(other$limit)) return false;
        final Object this$nid = this.getNid();
        final Object other$nid = other.getNid();
        if (this$nid == null ? other$nid != null : !this$nid.equals(other$nid)) return false;
        final Object this$batchDate = this.getBatchDate();
        final Object other$batchDate = other.getBatchDate();
        if (this$batchDate == null ? other$batchDate != null : !this$batchDate.equals(other$batchDate))
            return false;
        final Object this$accountId = this.getAccountId();
        final Object other$accountId = other.getAccountId();
        if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId))
            return false;
        // Reached only when all four fields match.
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof JobRequest;
    }

    @Override
    public int hashCode() {
        // Example: with limit 10 and the rest null, the steps give 69, then 69*59, and so on,
        // ending at 69*59^3 = 14171151; all null gives 59^4 = 12117361.
        final int PRIME = 59;
        int result = 1;
        final Object $limit = this.getLimit();
        result = result * PRIME + ($limit == null ? 0 : $limit.hashCode());
        final Object $nid = this.getNid();
        result = result * PRIME + ($nid == null ? 0 : $nid.hashCode());
        final Object $batchDate = this.getBatchDate();
        result = result * PRIME + ($batchDate == null ? 0 : $batchDate.hashCode());
        final Object $accountId = this.getAccountId();
        result = result * PRIME + ($accountId == null ? 0 : $accountId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The output lists the fields in declaration order of the getters, not of the fields.
        return "JobRequest(limit=" + this.getLimit() + ", nid=" + this.getNid() + ", batchDate=" + this.getBatchDate() + ", accountId=" + this.getAccountId() + ")";
    }
}
