/*
 * Fetches attendance three ways for one presenter: by subject, by course and overall. Each method
 * shows loading, then builds a fresh Retrofit client with the given headers, which also replaces
 * ApiClient's shared instance, and enqueues the call. The callback passes a successful body to
 * showAttendance with a RequestType tag, so one presenter method can tell which request answered.
 * Transport failures report code 500 with ResponseHelper's fixed message, and non-2xx replies
 * report their real code with the parsed error body.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.response.AttendanceResponse;
import com.melmetra.sdnitrr.presenter.subjectpresenter.AttendanceBySubjectPresenter;
import com.melmetra.sdnitrr.service.SessionService;
import com.melmetra.sdnitrr.util.RequestType;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceServiceImpl implements SessionService {

    /**
     * Receives every callback, which Retrofit on Android delivers on the main thread.
     */
    private final AttendanceBySubjectPresenter view;

    public AttendanceServiceImpl(AttendanceBySubjectPresenter view) {
        this.view = view;
    }

    @Override
    public void getAttendanceBySubject(Map<String, String> headers,final String regNo, String subject) {
        // After this, every outcome ends in exactly one showAttendance or onError call.
        view.showLoading();
        ApiService service = ApiClient.createRetrofit(headers).create(ApiService.class);
        Call<AttendanceResponse> call = service.getAttendanceBySubject(regNo, subject);
        call.enqueue(new Callback<AttendanceResponse>() {
            @Override
            public void onFailure(Call<AttendanceResponse> call, Throwable throwable) {
                // Reached on network errors or when Gson cannot parse the body; no HTTP code
                // exists here, so a fixed 500 is reported.
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {
                // isSuccessful covers any 2xx status. The body may be null for a 204 or 205 reply
                // and is passed on as it is.
                if (response.isSuccessful()) {
                    view.showAttendance(RequestType.ATTENDANCE_BY_SUB, response.body());
                } else {
                    view.onError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }

    @Override
    public void getAttendanceByCourse(Map<String, String> headers, final String regNo) {
        view.showLoading();
        ApiService service = ApiClient.createRetrofit(headers).create(ApiService.class);
        Call<AttendanceResponse> call = service.getAttendanceByCourse(regNo);
        call.enqueue(new Callback<AttendanceResponse>() {
            @Override
            public void onFailure(Call<AttendanceResponse> call, Throwable throwable) {
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {
                if (response.isSuccessful()) {
                    view.showAttendance(RequestType.COURSE, response.body());
                } else {
                    view.onError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }

    @Override
    public void getAttendance(Map<String, String> headers, final String regNo) {
        view.showLoading();
        ApiService service = ApiClient.createRetrofit(headers).create(ApiService.class);
        Call<AttendanceResponse> call = service.getAttendance(regNo);
        call.enqueue(new Callback<AttendanceResponse>() {
            @Override
            public void onFailure(Call<AttendanceResponse> call, Throwable throwable) {
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {
                if (response.isSuccessful()) {
                    view.showAttendance(RequestType.OVERALL_ATTENDANCE, response.body());
                } else {
                    view.onError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
