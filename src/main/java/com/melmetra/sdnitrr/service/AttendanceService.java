/*
 * Two student reads, each taking the session headers and a registration number; results come back
 * through callbacks, not return values.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Student dashboard and student information; implemented by AttendanceServiceImpl2.
 */
public interface AttendanceService {

    void loadStudentDashboard(Map<String, String> headers, String regNo);

    void loadStudentInfo(Map<String, String> headers, String regdNumber);
}
