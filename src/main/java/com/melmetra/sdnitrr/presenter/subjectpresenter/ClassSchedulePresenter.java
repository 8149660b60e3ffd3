/*
 * Callbacks for a class schedule request; one showSchedule takes whatever schedule was asked for,
 * and nothing in it marks which one.
 */
package com.melmetra.sdnitrr.presenter.subjectpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.ClassTablesResponse;

/**
 * Class schedule results from ScheduleServiceImpl.
 */
public interface ClassSchedulePresenter {

    void showLoading();

    void onError(int code, BaseResponse response);

    void showSchedule(ClassTablesResponse response);
}
