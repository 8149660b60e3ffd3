package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Pay slip; implemented by DetailServiceImpl.
 */
public interface DetailInfoService {

    void loadDetail(Map<String, String> reportMap, String staffId);
}
