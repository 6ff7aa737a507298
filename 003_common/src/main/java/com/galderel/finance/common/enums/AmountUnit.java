/*
 * Lists amount units; toString returns the constant name, such as "YUAN", rather than the stored
 * label.
 */
package com.galderel.finance.common.enums;

public enum AmountUnit {

    FEN("分"),
    JIAO("角"),
    YUAN("元");

    private String type;

    AmountUnit(String type){
        this.type = type;
    }

    public String toString() {
        return name();
    }
}
