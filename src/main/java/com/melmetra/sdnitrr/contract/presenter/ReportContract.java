/*
 * Declares one request, keyed by registration number, for a student's personal information.
 */
package com.melmetra.sdnitrr.contract.presenter;

/**
 * Loads a student's personal information.
 */
public interface ReportContract {

    void fetchStudentInfo(String regNo);
}
