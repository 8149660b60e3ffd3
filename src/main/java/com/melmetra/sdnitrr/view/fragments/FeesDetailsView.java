/*
 * Fees arrive as one FeesResponse, and messages arrive as the parsed server body; session expiry
 * is reported through the method named showSessionExpire.
 */
package com.melmetra.sdnitrr.view.fragments;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.FeesResponse;

/**
 * The fees paid screen, as ListPresenter drives it.
 */
public interface FeesDetailsView {

    void showFees(FeesResponse response);

    void showMessage(BaseResponse response);

    void showDialog();

    void hideDialog();

    void showSessionExpire();
}
