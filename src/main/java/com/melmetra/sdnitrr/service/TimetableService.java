package com.melmetra.sdnitrr.service;

import com.melmetra.sdnitrr.response.NoticeMessage;
import java.util.Map;

/**
 * Sending notices and loading their receiver filters; implemented by TimetableServiceImpl.
 */
public interface TimetableService {

    void saveTimetable(Map<String, String> headers, NoticeMessage notice);

    void loadTimetable(Map<String, String> headers);
}
