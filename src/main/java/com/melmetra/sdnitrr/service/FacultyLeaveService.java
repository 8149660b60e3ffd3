/*
 * The leave balance is asked for with one id number and one year, both as text.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Faculty leave balance; implemented by FacultyLeaveServiceImpl.
 */
public interface FacultyLeaveService {

    void getBalanceLeave(Map<String, String> headers, String idNo, String year);
}
