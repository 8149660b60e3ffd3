package com.melmetra.sdnitrr.service;

import java.util.Map;

/**
 * Result report download and result list; implemented by PaymentServiceImpl.
 */
public interface UploadService {

    void submitPayment(Map<String, String> headers, String session, String email, String folderName,
                       String fileName, String regdNumber, String infoText, String fileBase64);

    void loadPaymentStatus(Map<String, String> headers, String regdNumber);
}
