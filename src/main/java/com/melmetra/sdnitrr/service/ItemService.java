/*
 * The plan is read for one registration number and one course number.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Student teaching plan; implemented by ExamServiceImpl.
 */
public interface ItemService {

    void loadStudentTeachingPlan(Map<String, String> headers, String regNo, String courseNo);
}
