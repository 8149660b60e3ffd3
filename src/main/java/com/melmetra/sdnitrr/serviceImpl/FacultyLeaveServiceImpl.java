/*
 * Fetches a faculty member's leave balance for one year and shows it through a NoticeContract
 * view. getBalanceLeave shows loading, builds a Retrofit client from the headers and enqueues the
 * request. It then routes the outcome to showBalanceLeave or onError, printing the raw Response to
 * standard output on every reply.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.presenter.subjectpresenter.NoticeContract;
import com.melmetra.sdnitrr.response.LeaveBalanceResponse;
import com.melmetra.sdnitrr.service.FacultyLeaveService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FacultyLeaveServiceImpl implements FacultyLeaveService {

    private NoticeContract view;

    public FacultyLeaveServiceImpl(NoticeContract view) {
        this.view = view;
    }


    @Override
    public void getBalanceLeave(Map<String, String> headers, String idNo, String year) {
        view.showLoading();
        ApiService api = ApiClient.createRetrofit(headers).create(ApiService.class);
        // The third argument, sent as the field "lno", is always the literal "0" from this class.
        Call<LeaveBalanceResponse> call = api.getBalanceLeaveFaculty(idNo, year,"0");
        call.enqueue(new Callback<LeaveBalanceResponse>() {
            @Override
            public void onFailure(Call<LeaveBalanceResponse> call, Throwable throwable) {
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<LeaveBalanceResponse> call, Response<LeaveBalanceResponse> response) {
                // Printed before the success check, so every HTTP reply is logged whatever its
                // status.
                System.out.println(" RESPONSE " + response);
                if (response.isSuccessful()) {

                    System.out.println(" RESPONSE isSuccessful " + response);
                    view.showBalanceLeave(response.body());
                } else {

                    System.out.println(" RESPONSE isSuccessful Else " + response);
                    view.onError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
