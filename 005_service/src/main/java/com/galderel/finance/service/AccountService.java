/*
 * Declares an empty service contract with no methods to implement.
 */
package com.galderel.finance.service;

public interface AccountService {
}
