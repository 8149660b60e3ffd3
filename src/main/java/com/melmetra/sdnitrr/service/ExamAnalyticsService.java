/*
 * One analytics read per registration number; the answer comes through callbacks, not a return
 * value.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Exam analytics; implemented by ExamAnalyticsServiceImpl.
 */
public interface ExamAnalyticsService {

    void getExamAnalytics(Map<String, String> headers, String regNo);
}
