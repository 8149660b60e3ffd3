/*
 * Callbacks for an exam timetable request: showLoading, then showError with a status code or
 * onTimetableLoaded.
 */
package com.melmetra.sdnitrr.presenter.subjectpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.ClassTimetableResponse;

/**
 * Exam timetable results from ProfileServiceImpl.
 */
public interface DetailContract {

    void showLoading();

    void showError(int code, BaseResponse response);

    void onTimetableLoaded(ClassTimetableResponse response);
}
