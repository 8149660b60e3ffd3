/*
 * The faculty plan needs registration, course and section numbers; the subject list needs only a
 * user number.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Faculty teaching plan and teaching plan subjects; implemented by HistoryServiceImpl.
 */
public interface SummaryService {

    void loadFacultyTeachingPlan(Map<String, String> headers, String regNo, String courseNo, String sectionNo);

    void loadTeachingPlanSubjects(Map<String, String> headers, String uaNo);
}
