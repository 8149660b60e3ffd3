package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Exam sessions, internal and external marks; implemented by SessionServiceImpl2.
 */
public interface FormService {

    void loginExternal(Map<String, String> reportMap, String filterText, String username, String password);

    void loginInternal(Map<String, String> reportMap, String filterText, String username, String password);

    void checkSession(Map<String, String> reportMap, String filterText, String username);
}
