/*
 * An unchecked exception that carries an error code alongside its message, so throwing methods
 * need not declare it.
 */
package com.galderel.finance.common.exception;

/**
 * 业务异常
 */
public class BusinessException extends RuntimeException {

    //错误码
    private final String code;

    public BusinessException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
