/*
 * Holds one shared constant, a vertical-bar string named as a separator.
 */
package com.galderel.finance.dto.bank;

public class BankBean {
    public static final String SEPARATE = "|";
}
