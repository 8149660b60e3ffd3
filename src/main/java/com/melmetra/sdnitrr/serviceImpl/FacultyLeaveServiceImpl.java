package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.response.LeaveBalanceResponse;
import com.melmetra.sdnitrr.service.FacultyLeaveService;

import java.util.Map;

import j.b_2;
import j.d_2;
import j.l;

/**
 * Reports to a NoticeContract view: showBalanceLeave on success, onError otherwise.
 */
public class FacultyLeaveServiceImpl implements FacultyLeaveService {

    private com.melmetra.sdnitrr.presenter.subjectpresenter.NoticeContract view;

    public FacultyLeaveServiceImpl(com.melmetra.sdnitrr.presenter.subjectpresenter.NoticeContract view) {
        this.view = view;
    }


    @Override
    public void getBalanceLeave(Map<String, String> headers, String regNo, String leaveNo) {
        view.showLoading();
        ApiService api = ApiClient.createRetrofit(headers).d(ApiService.class);
        b_2<LeaveBalanceResponse> call = api.getBalanceLeaveFaculty(regNo, leaveNo,"0");
        call.F(new d_2<LeaveBalanceResponse>() {
            @Override
            public void a(b_2<LeaveBalanceResponse> call, Throwable throwable) {
                // A failure with no response is always reported as 500 with the fixed message.
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void b(b_2<LeaveBalanceResponse> call, l<LeaveBalanceResponse> response) {
                // The response is printed to standard output on every outcome before branching.
                System.out.println(" RESPONSE " + response);
                if (response.e()) {

                    System.out.println(" RESPONSE isSuccessful " + response);
                    view.showBalanceLeave(response.a());
                } else {

                    System.out.println(" RESPONSE isSuccessful Else " + response);
                    view.onError(response.b(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
