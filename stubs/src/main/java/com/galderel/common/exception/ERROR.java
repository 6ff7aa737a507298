package com.galderel.common.exception;

/**
 * Stand-in for the maker's library enum com.galderel.common.exception.ERROR (no registry serves
 * it): the error codes, their messages in {@link ErrorCode}.
 */
public enum ERROR {
    E00000000,
    E00000001,
    E00090000
}
