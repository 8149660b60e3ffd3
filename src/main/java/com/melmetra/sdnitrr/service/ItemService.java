package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Student teaching plan; implemented by ExamServiceImpl.
 */
public interface ItemService {

    void loadExam(Map<String, String> headers, String session, String category);
}
