/*
 * DashboardPresenter calls this with only the session headers; no other argument narrows the
 * request.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Admin dashboard sessions and student counts; implemented by SessionServiceImpl.
 */
public interface SessionListService {

    void getSessions(Map<String, String> headers);
}
