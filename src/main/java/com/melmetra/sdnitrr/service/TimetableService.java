/*
 * NoticePresenter uses both: loadNotificationFilter for its recipient filters, and sendNotice with
 * the message the screen built.
 */
package com.melmetra.sdnitrr.service;

import com.melmetra.sdnitrr.response.NoticeMessage;
import java.util.Map;

/**
 * Sending notices and loading their receiver filters; implemented by TimetableServiceImpl.
 */
public interface TimetableService {

    void sendNotice(Map<String, String> headers, NoticeMessage notice);

    void loadNotificationFilter(Map<String, String> headers);
}
