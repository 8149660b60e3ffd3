/*
 * The student schedule is keyed by registration number, the faculty schedule by user number.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Student and faculty class schedules; implemented by ScheduleServiceImpl.
 */
public interface ScheduleService {

    void getStudentSchedule(Map<String, String> headers, String regNo);

    void getFacultySchedule(Map<String, String> headers, String uaNo);
}
