package com.melmetra.sdnitrr.service;

/**
 * Forgot-password request; implemented by NoticeServiceImpl.
 */
public interface NoticeService {

    void loadNotices(String data, String current);
}
