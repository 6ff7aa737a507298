package com.galderel.framework.utils;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Part of the sign-in stand-in (SessionUtils): the signed-in operator.
 */
@Getter
@AllArgsConstructor
public class SessionUser {

    private Long userId;
    private String userName;
    private Long roleId;
}
