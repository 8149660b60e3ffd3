/*
 * PaySlipPresenter passes its idNo here as staffId, with the session headers.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Pay slip; implemented by DetailServiceImpl.
 */
public interface DetailInfoService {

    void loadPaySlip(Map<String, String> headers, String staffId);
}
