/*
 * Callbacks for two teaching plan requests that share showLoading and showError but answer through
 * separate methods, one for the faculty plan and one for its subject list.
 */
package com.melmetra.sdnitrr.presenter.subjectpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.TeachingPlanResponse;

/**
 * Teaching plan results from HistoryServiceImpl.
 */
public interface SummaryContract {

    void showLoading();

    void showError(int code, BaseResponse response);

    void onFacultyTeachingPlanLoaded(TeachingPlanResponse response);

    void onTeachingPlanSubjectsLoaded(TeachingPlanResponse response);
}
