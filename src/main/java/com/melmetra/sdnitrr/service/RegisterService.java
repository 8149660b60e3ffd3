/*
 * RegisterPresenterImpl calls this without session headers.
 */
package com.melmetra.sdnitrr.service;

/**
 * Parent registration; implemented by ResultServiceImpl.
 */
public interface RegisterService {

    void registerParent(String mobileNo, String dob);
}
