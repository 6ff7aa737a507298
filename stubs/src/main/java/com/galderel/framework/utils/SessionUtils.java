package com.galderel.framework.utils;

/**
 * Stand-in for the maker's web sign-in (com.galderel.framework.utils.SessionUtils; no registry
 * serves it, and the sign-in is not rebuilt): the operator is the one the running program is
 * configured with, by the system properties session.userId, session.userName and session.roleId.
 */
public class SessionUtils {

    public static SessionUser getUser() {
        return new SessionUser(Long.valueOf(System.getProperty("session.userId", "1")),
                System.getProperty("session.userName", "admin"),
                Long.valueOf(System.getProperty("session.roleId", "1")));
    }
}
