/*
 * Adds two strings, nids and ids, to the state inherited from PageQueryCondition. equals and
 * hashCode look only at these two strings and never call the parent's versions, so two requests
 * with the same strings but different inherited state compare equal and hash alike. toString does
 * include the parent's text through super.toString().
 */
package com.galderel.finance.dto.request;

import com.galderel.framework.dto.PageQueryCondition;

import java.io.Serializable;

public class ExemptionRequest extends PageQueryCondition implements Serializable {

    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly without the setters.
     */
    String nids;
    String ids;

    public String getNids() {
        return nids;
    }

    public String getIds() {
        return ids;
    }

    public void setNids(String nids) {
        this.nids = nids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExemptionRequest)) return false;
        final ExemptionRequest other = (ExemptionRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$nids = this.getNids();
        final Object other$nids = other.getNids();
        if (this$nids == null ? other$nids != null : !this$nids.equals(other$nids)) return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        return true;
    }

    @java.lang.SuppressWarnings("all")
    public boolean canEqual(final Object other) {
        return other instanceof ExemptionRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $nids = this.getNids();
        result = result * PRIME + ($nids == null ? 0 : $nids.hashCode());
        final Object $ids = this.getIds();
        result = result * PRIME + ($ids == null ? 0 : $ids.hashCode());
        return result;
    }

    @java.lang.SuppressWarnings("all")
    public String toString() {
        return "ExemptionRequest(super=" + super.toString() + ", nids=" + this.getNids() + ", ids=" + this.getIds() + ")";
    }
}
