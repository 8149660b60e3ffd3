package com.melmetra.sdnitrr.service;

/**
 * Parent registration; implemented by ResultServiceImpl.
 */
public interface RegisterService {

    void loadResult(String regdNumber, String year);
}
