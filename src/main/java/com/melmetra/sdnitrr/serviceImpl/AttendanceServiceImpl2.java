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
 * Loads dashboard data for a course and a summary for a registration number, both into a
 * ReportContract view.
 */
public class AttendanceServiceImpl2 implements AttendanceService {

    private final ReportContract view;

    public AttendanceServiceImpl2(ReportContract view) {
        this.view = view;
    }

    @Override
    public void loadAttendance(Map<String,String> reportMap, String course) {
        view.showLoading();
        Call<DashboardResponse> call = ApiClient
                .createRetrofit(reportMap)
                .create(ApiService.class)
                .getStudentDashboard(course);
        call.enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable t) {
                // No status exists for a transport failure, so 500 is passed.
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                // Any 2xx code counts, so a 204 would deliver a null body to onDashboardLoaded.
                if (response.isSuccessful()) {
                    view.onDashboardLoaded(response.body());
                } else {
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }

    @Override
    public void loadSummary(Map<String,String> reportMap, String regdNumber) {
        view.showLoading();
        Call<StudentProfileResponse> call = ApiClient
                .createRetrofit(reportMap)
                .create(ApiService.class)
                .getStudentInfo(regdNumber);
        call.enqueue(new Callback<StudentProfileResponse>() {
            @Override
            public void onFailure(Call<StudentProfileResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<StudentProfileResponse> call, Response<StudentProfileResponse> response) {
                // The summary arrives as a StudentProfileResponse through onProfileLoaded. Any 2xx
                // counts here too.
                if (response.isSuccessful()) {
                    view.onProfileLoaded(response.body());
                } else {
                    // The real HTTP status is forwarded together with the parsed error body.
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
