/*
 * One read of fees paid by registration number, answered through callbacks.
 */
package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Fees paid; implemented by FeesPaidServiceImpl.
 */
public interface ListService {

    void loadFeesPaid(Map<String, String> headers, String regdNumber);
}
