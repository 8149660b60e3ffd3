/*
 * loadResultReport takes seven strings after the headers; their order matters, because a swap
 * still compiles.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Result report download and result list; implemented by PaymentServiceImpl.
 */
public interface UploadService {

    void loadResultReport(Map<String, String> headers, String sessionNo, String schemeNo, String semesterNo,
                          String idNo, String collegeCode, String degree, String branch);

    void loadStudentResults(Map<String, String> headers, String regdNumber);
}
