/*
 * Has no fields, so all instances of this exact type are equal, share hash 1 and print the same
 * text.
 */
package com.galderel.finance.common.dto.request;

import java.io.Serializable;

public class OverdueUpdateMsg implements Serializable {

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OverdueUpdateMsg)) return false;
        final OverdueUpdateMsg other = (OverdueUpdateMsg) o;
        if (!other.canEqual(this)) return false;
        // With no fields to compare, only the type and canEqual checks decide.
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof OverdueUpdateMsg;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals because every instance is equal.
        return 1;
    }

    @Override
    public String toString() {
        return "OverdueUpdateMsg()";
    }
}
