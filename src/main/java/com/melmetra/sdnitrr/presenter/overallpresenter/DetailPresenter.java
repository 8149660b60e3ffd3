/*
 * Callbacks for a pay slip load: the start of loading, an error with its status code, or the
 * loaded slip.
 */
package com.melmetra.sdnitrr.presenter.overallpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.PayrollResponse;

/**
 * Pay slip results from DetailServiceImpl.
 */
public interface DetailPresenter {

    void showLoading();

    void showError(int code, BaseResponse response);

    void onPaySlipLoaded(PayrollResponse response);
}
