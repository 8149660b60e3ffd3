package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Profile photo; implemented by ContactServiceImpl.
 */
public interface ContactService {

    void loadContact(Map<String, String> reportMap, String regdNumber);
}
