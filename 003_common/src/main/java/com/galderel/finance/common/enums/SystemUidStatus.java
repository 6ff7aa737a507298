/*
 * Enabled or disabled state, each constant carrying a label that toString returns in place of its
 * name.
 */
package com.galderel.finance.common.enums;

public enum SystemUidStatus {
    ENABLE("启用"),
    DISABLE("禁用");

    private String type;

    private SystemUidStatus(String type) {
        this.type = type;
    }

    public String toString() {
        return this.type;
    }
}
