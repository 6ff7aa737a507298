package com.galderel.common.exception;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the maker's library class com.galderel.common.exception.ErrorCode (no registry
 * serves it): the message of each error code.
 */
public class ErrorCode {

    private static final Map<String, String> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put(ERROR.E00000000.name(), "成功");
        MESSAGES.put(ERROR.E00000001.name(), "系统异常");
        MESSAGES.put(ERROR.E00090000.name(), "系统繁忙,请稍后再试");
    }

    public static String getMsg(String code) {
        return MESSAGES.get(code);
    }
}
