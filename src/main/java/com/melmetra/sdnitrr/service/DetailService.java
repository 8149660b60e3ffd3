/*
 * Answers come back through callbacks, because the method returns nothing.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Exam timetable; implemented by ProfileServiceImpl.
 */
public interface DetailService {

    void loadExamSchedule(Map<String, String> headers, String regdNumber);
}
