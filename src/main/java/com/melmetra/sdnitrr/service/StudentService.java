/*
 * One staff read by user number, answered through callbacks.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Staff information; implemented by StudentServiceImpl.
 */
public interface StudentService {

    void loadStaffInfo(Map<String, String> headers, String uaNo);
}
