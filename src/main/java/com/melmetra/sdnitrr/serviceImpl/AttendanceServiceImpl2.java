/*
 * Fetches a student's dashboard and profile from the remote API and reports each outcome to one
 * ReportContract view. Each load calls showLoading, builds a client from the caller's headers,
 * creates the ApiService proxy and enqueues the request, so the method returns before any result
 * exists. The asynchronous callback then makes one view call: the success method for a 2xx status,
 * or showError with the HTTP status, or with 500 when no response arrived. Both loads share the
 * view, so if they run together their results arrive in whatever order the responses do.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.AttendanceService;
import com.melmetra.sdnitrr.presenter.subjectpresenter.ReportContract;
import com.melmetra.sdnitrr.response.DashboardResponse;
import com.melmetra.sdnitrr.response.StudentProfileResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads dashboard data and student information for a registration number, both into a
 * ReportContract view.
 */
public class AttendanceServiceImpl2 implements AttendanceService {

    /**
     * Receives every loading, result and error call from both loads; it is set once in the
     * constructor.
     */
    private final ReportContract view;

    public AttendanceServiceImpl2(ReportContract view) {
        this.view = view;
    }

    @Override
    public void loadStudentDashboard(Map<String,String> headers, String regNo) {
        view.showLoading();
        // The headers map is handed to createRetrofit on every request rather than stored in this
        // class.
        Call<DashboardResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getStudentDashboard(regNo);
        call.enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable t) {
                // onFailure runs when no HTTP response came back, such as on a network error, so
                // there is no real status and the fixed code 500 is passed.
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                if (response.isSuccessful()) {
                    view.onDashboardLoaded(response.body());
                } else {
                    // Error statuses keep their own code, e.g. a 404 reaches showError as 404
                    // along with what parseErrorBody extracts from the response.
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }

    @Override
    public void loadStudentInfo(Map<String,String> headers, String regdNumber) {
        view.showLoading();
        Call<StudentProfileResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getStudentInfo(regdNumber);
        call.enqueue(new Callback<StudentProfileResponse>() {
            @Override
            public void onFailure(Call<StudentProfileResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<StudentProfileResponse> call, Response<StudentProfileResponse> response) {
                // The profile arrives as a StudentProfileResponse through onProfileLoaded. Any 2xx
                // counts here too.
                if (response.isSuccessful()) {
                    view.onProfileLoaded(response.body());
                } else {
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
