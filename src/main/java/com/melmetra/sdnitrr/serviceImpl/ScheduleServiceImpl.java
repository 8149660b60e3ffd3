/*
 * Loads class timetables for a student or a faculty member and shows either through the same
 * showSchedule method of a ClassSchedulePresenter. Each method shows loading, builds a Retrofit
 * client from the headers and enqueues its call. A 2xx reply goes to showSchedule, and anything
 * else goes to onError with the code and the parsed error body. Only the student path prints the
 * raw Response to standard output.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.response.ClassTablesResponse;
import com.melmetra.sdnitrr.presenter.subjectpresenter.ClassSchedulePresenter;
import com.melmetra.sdnitrr.service.ScheduleService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleServiceImpl implements ScheduleService {

    private ClassSchedulePresenter view;

    public ScheduleServiceImpl(ClassSchedulePresenter view) {
        this.view = view;
    }

    @Override
    public void getStudentSchedule(Map<String, String> headers, String regNo) {
        view.showLoading();
        ApiService service = ApiClient.createRetrofit(headers).create(ApiService.class);
        Call<ClassTablesResponse> call = service.getStudentSchedule(regNo);
        call.enqueue(new Callback<ClassTablesResponse>() {
            @Override
            public void onFailure(Call<ClassTablesResponse> call, Throwable throwable) {
                // Transport or parse failures have no status, so a fixed 500 is reported.
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<ClassTablesResponse> call, Response<ClassTablesResponse> response) {
                // Printed for every reply, before the status check.
                System.out.println(" RESPONSE " + response);
                if (response.isSuccessful()) {

                    System.out.println(" RESPONSE isSuccessful " + response);
                    view.showSchedule(response.body());
                } else {

                    System.out.println(" RESPONSE isSuccessful Else " + response);
                    view.onError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }


    @Override
    public void getFacultySchedule(Map<String, String> headers, String uaNo) {
        view.showLoading();
        ApiService service = ApiClient.createRetrofit(headers).create(ApiService.class);
        // Uses the same response type and presenter method as getStudentSchedule; only the
        // endpoint and the id sent under "id" differ.
        Call<ClassTablesResponse> call = service.getFacultySchedule(uaNo);
        call.enqueue(new Callback<ClassTablesResponse>() {
            @Override
            public void onFailure(Call<ClassTablesResponse> call, Throwable throwable) {
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<ClassTablesResponse> call, Response<ClassTablesResponse> response) {
                if (response.isSuccessful()) {
                    view.showSchedule(response.body());
                } else {
                    // A non-2xx status such as 401 arrives here with that code.
                    view.onError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
