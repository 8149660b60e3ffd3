/*
 * All three calls take session headers; loadNotices takes the same uaNo, max and part that
 * AttendanceContract.fetchNotices does.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * FCM id registration, notices and news; implemented by NotificationServiceImpl.
 */
public interface NotificationService {

    void saveFcmId(Map<String, String> headers, int uaNo, String fcmId);

    void loadNotices(Map<String, String> headers, int uaNo, int max, int part);

    void loadNoticeNews(Map<String, String> headers, String uaType);
}
