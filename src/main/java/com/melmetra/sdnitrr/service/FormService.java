/*
 * Both marks calls take registration, session and semester numbers in that order, all as strings,
 * so swapped arguments still compile.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Exam sessions, internal and external marks; implemented by SessionServiceImpl2.
 */
public interface FormService {

    void loadExternalMarks(Map<String, String> headers, String regNo, String sessionNo, String semesterNo);

    void loadInternalMarks(Map<String, String> headers, String regNo, String sessionNo, String semesterNo);

    void loadExamSessions(Map<String, String> headers, String regNo, String examType);
}
