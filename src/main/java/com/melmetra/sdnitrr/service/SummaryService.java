package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Faculty teaching plan and teaching plan subjects; implemented by HistoryServiceImpl.
 */
public interface SummaryService {

    void loadHistory(Map<String, String> headers, String month, String year, String department);

    void loadHistoryDetail(Map<String, String> headers, String recordId);
}
