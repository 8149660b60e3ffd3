/*
 * Three attendance reads by registration number; only getAttendanceBySubject narrows the read to
 * one subject.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Attendance overall, by course and by subject; implemented by AttendanceServiceImpl.
 */
public interface SessionService {

    void getAttendanceBySubject(Map<String, String> headers, String regNo, String subject);

    void getAttendanceByCourse(Map<String, String> headers, String regNo);

    void getAttendance(Map<String, String> headers, String regNo);
}
