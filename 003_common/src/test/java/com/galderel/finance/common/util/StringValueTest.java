/*
 * Checks that getStringOr is true only for a non-blank value equal, case included, to one of the
 * choices; a blank value, a null value or a null array all give false.
 */
package com.galderel.finance.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringValueTest {

    @Test
    public void trueOnlyForANonBlankValueEqualToOneOfTheChoices() {
        assertTrue(StringValue.getStringOr("c", "a", "c", "s"));
        assertFalse(StringValue.getStringOr("b", "a", "c", "s"));
        assertFalse(StringValue.getStringOr("A", "a"));
        assertFalse(StringValue.getStringOr(" ", " "));
        assertFalse(StringValue.getStringOr(null, (String) null));
        assertFalse(StringValue.getStringOr("a", (String[]) null));
    }
}
