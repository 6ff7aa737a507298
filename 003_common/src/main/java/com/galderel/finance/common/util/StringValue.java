/*
 * Tests whether a string equals any of several candidates.
 */
package com.galderel.finance.common.util;

import org.apache.commons.lang3.StringUtils;

public class StringValue {
    public static void main(String[] args) {
        System.out.println(getStringOr("a", "a", "c", "s"));

    }

    public static boolean getStringOr(String value, String... str) {
        // A null, empty or whitespace-only value gives false even if a candidate equals it; null
        // candidates never match.
        if (StringUtils.isBlank(value) || null == str) {
            return false;
        }
        for (String s : str) {
            if (value.equals(s)) {
                return true;
            }
        }

        return false;
    }

}
