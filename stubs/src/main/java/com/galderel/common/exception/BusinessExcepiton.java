package com.galderel.common.exception;

import lombok.Getter;

/**
 * Stand-in for the maker's library exception com.galderel.common.exception.BusinessExcepiton (no
 * registry serves it; the name is spelt as the code imports it): a failure with an error code.
 */
@Getter
public class BusinessExcepiton extends RuntimeException {

    private final String code;

    public BusinessExcepiton(String code, String msg, Throwable cause) {
        super(msg, cause);
        this.code = code;
    }
}
