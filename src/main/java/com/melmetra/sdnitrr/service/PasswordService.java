/*
 * The student and parent variants take the same arguments; current must come before newPassword,
 * and since both are strings a swap would still compile.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Password changes; implemented by PasswordServiceImpl.
 */
public interface PasswordService {

    void changePassword(Map<String, String> headers, String regNo, String current, String newPassword);

    void changeParentPassword(Map<String, String> headers, String regNo, String current, String newPassword);
}
