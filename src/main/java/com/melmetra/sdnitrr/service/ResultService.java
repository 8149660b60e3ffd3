/*
 * Courses are read for a registration number and a uaType, both strings.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Registered courses; implemented by CourseServiceImpl.
 */
public interface ResultService {

    void loadRegisteredCourses(Map<String, String> headers, String regNo, String uaType);
}
