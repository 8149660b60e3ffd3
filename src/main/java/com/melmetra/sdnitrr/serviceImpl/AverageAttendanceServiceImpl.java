package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.response.AttendanceResponse;
import com.melmetra.sdnitrr.presenter.overallpresenter.OverallAttendancePresenter;
import com.melmetra.sdnitrr.service.AverageAttendanceService;

import java.util.Map;

import j.b_2;
import j.d_2;
import j.l;

/**
 * Uses the same flow as AttendanceServiceImpl for the average endpoint; the result goes to
 * showOverallAttendance.
 */
public class AverageAttendanceServiceImpl implements AverageAttendanceService {

    OverallAttendancePresenter view;

    public AverageAttendanceServiceImpl(OverallAttendancePresenter view) {
        this.view = view;
    }

    @Override
    public void getAverageAttendance(Map<String, String> headers, final String regNo) {
        view.showLoading();
        ApiService service = ApiClient.createRetrofit(headers).d(ApiService.class);
        b_2<AttendanceResponse> call = service.getAvgAttendance(regNo);
        call.F(new d_2<AttendanceResponse>() {
            @Override
            public void a(b_2<AttendanceResponse> call, Throwable throwable) {
                // A failure with no response always reaches the view as 500 with the fixed error
                // message.
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void b(b_2<AttendanceResponse> call, l<AttendanceResponse> response) {
                if (response.e()) {
                    view.showOverallAttendance(response.a());
                } else {
                    view.onError(response.b(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
