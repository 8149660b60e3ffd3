package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Staff information; implemented by StudentServiceImpl.
 */
public interface StudentService {

    void loadStudent(Map<String, String> reportMap, String profileId);
}
