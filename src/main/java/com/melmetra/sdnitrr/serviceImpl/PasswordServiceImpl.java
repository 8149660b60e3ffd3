package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.presenter.subjectpresenter.RecordContract;
import com.melmetra.sdnitrr.service.PasswordService;

import java.util.Map;

import j.b_2;
import j.d_2;
import j.l;

/**
 * Both methods hand the BaseResponse to onSuccess unchanged; its content is not checked here.
 */
public class PasswordServiceImpl implements PasswordService {

    private RecordContract view;

    public PasswordServiceImpl(RecordContract view) {
        this.view = view;
    }

    @Override
    public void changePassword(Map<String, String> headers, String regNo, String current, String newPassword) {
        // The client is built before showLoading here, unlike the other services.
        ApiService api = ApiClient.createRetrofit(headers).d(ApiService.class);
        view.showLoading();
        b_2<BaseResponse> call = api.changePassword(regNo, current, newPassword);
        call.F(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, Throwable throwable) {
                // A failure with no response always becomes 500 with the fixed message.
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void b(b_2<BaseResponse> call, l<BaseResponse> response) {
                if (response.e()) {
                    view.onSuccess(response.a());
                } else {
                    view.onError(response.b(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }

    @Override
    public void changeParentPassword(Map<String, String> headers, String regNo, String current, String newPassword) {
        // Always built with null headers, so the headers argument does not affect this request.
        ApiService api = ApiClient.createRetrofit(null).d(ApiService.class);
        view.showLoading();
        b_2<BaseResponse> call = api.changeParentPassword(regNo, current, newPassword);
        call.F(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, Throwable throwable) {
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void b(b_2<BaseResponse> call, l<BaseResponse> response) {
                if (response.e()) {
                    view.onSuccess(response.a());
                } else {
                    // The real status code and the parsed error body go to the view.
                    view.onError(response.b(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
