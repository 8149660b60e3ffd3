/*
 * OverallAttendancePresenterImpl calls this with UserSession.headers() and a registration number;
 * the answer returns through callbacks.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Average attendance; implemented by AverageAttendanceServiceImpl.
 */
public interface AverageAttendanceService {

    void getAverageAttendance(Map<String, String> headers, String regNo);
}
