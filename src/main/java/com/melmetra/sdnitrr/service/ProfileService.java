/*
 * The log is asked for with a user number and a date range given as two strings.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Employee attendance log; implemented by HrmsServiceImpl.
 */
public interface ProfileService {

    void getEmployeeLogs(Map<String, String> headers, String uaNo, String fromDate, String toDate);
}
