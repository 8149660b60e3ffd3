/*
 * PhotoPresenter calls this with the session headers and its uaNo.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Profile photo; implemented by ContactServiceImpl.
 */
public interface ContactService {

    void loadPhoto(Map<String, String> headers, String uaNo);
}
