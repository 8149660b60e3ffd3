package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * FCM id registration, notices and news; implemented by NotificationServiceImpl.
 */
public interface NotificationService {

    void saveFcmId(Map<String, String> reportMap, int account, String fcmId);

    void loadAttendance(Map<String, String> reportMap, int account, int page, int maxRows);

    void loadReport(Map<String, String> reportMap, String year);
}
