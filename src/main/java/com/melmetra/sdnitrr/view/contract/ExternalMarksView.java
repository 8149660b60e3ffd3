/*
 * One onResultLoaded serves both the session list and the marks, so implementers switch on the
 * ReportInfo tag; server errors arrive through onError with the parsed body.
 */
package com.melmetra.sdnitrr.view.contract;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.ResultResponse;
import com.melmetra.sdnitrr.util.ReportInfo;

/**
 * A marks screen (external or internal), as FormPresenter drives it. The report type tells
 * whether a result holds the exam sessions or the marks.
 */
public interface ExternalMarksView {

    void onResultLoaded(ReportInfo reportInfo, ResultResponse response);

    void onError(BaseResponse response);

    void showProgress();

    void hideProgress();

    void showSessionExpired();
}
