package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Registered courses; implemented by CourseServiceImpl.
 */
public interface ResultService {

    void loadCourse(Map<String, String> reportMap, String year, String semester);
}
