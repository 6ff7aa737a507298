/*
 * Declares an empty public class with no fields or methods.
 */
package com.galderel.finance.batch;

public class Test {
}
