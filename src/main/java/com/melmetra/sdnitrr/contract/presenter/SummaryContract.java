/*
 * Declares a single request for a teaching plan, identified by registration, course and section
 * numbers.
 */
package com.melmetra.sdnitrr.contract.presenter;

/**
 * Loads the teaching plan of one course and section.
 */
public interface SummaryContract {

    void fetchTeachingPlan(String regNo, String courseNo, String sectionNo);
}
