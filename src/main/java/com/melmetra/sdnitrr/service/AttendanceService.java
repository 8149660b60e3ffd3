package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Student dashboard and student information; implemented by AttendanceServiceImpl2.
 */
public interface AttendanceService {

    void loadAttendance(Map<String, String> reportMap, String course);

    void loadSummary(Map<String, String> reportMap, String regdNumber);
}
