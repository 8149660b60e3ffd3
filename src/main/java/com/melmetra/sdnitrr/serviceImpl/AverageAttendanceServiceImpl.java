/*
 * Fetches one student's average attendance and reports it to an OverallAttendancePresenter. It
 * follows the same flow as the other services: show loading, enqueue, then success or error. There
 * is no RequestType tag because only one kind of result exists.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.response.AttendanceResponse;
import com.melmetra.sdnitrr.presenter.overallpresenter.OverallAttendancePresenter;
import com.melmetra.sdnitrr.service.AverageAttendanceService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AverageAttendanceServiceImpl implements AverageAttendanceService {

    OverallAttendancePresenter view;

    public AverageAttendanceServiceImpl(OverallAttendancePresenter view) {
        this.view = view;
    }

    @Override
    public void getAverageAttendance(Map<String, String> headers, final String regNo) {
        view.showLoading();
        ApiService service = ApiClient.createRetrofit(headers).create(ApiService.class);
        Call<AttendanceResponse> call = service.getAvgAttendance(regNo);
        call.enqueue(new Callback<AttendanceResponse>() {
            @Override
            public void onFailure(Call<AttendanceResponse> call, Throwable throwable) {
                // Any transport or parsing failure is reported as code 500 with ResponseHelper's
                // fixed message.
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {
                if (response.isSuccessful()) {
                    view.showOverallAttendance(response.body());
                } else {
                    // Any non-2xx status, such as 404, reaches here with its own code and the
                    // server's error body converted to BaseResponse.
                    view.onError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
