package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.ResultResponse;
import com.melmetra.sdnitrr.presenter.overallpresenter.ExamAnalyticsPresenter;
import com.melmetra.sdnitrr.service.ExamAnalyticsService;

import java.util.Map;

import j.b_2;
import j.d_2;
import j.l;

public class ExamAnalyticsServiceImpl implements ExamAnalyticsService {

    ExamAnalyticsPresenter view;

    public ExamAnalyticsServiceImpl(ExamAnalyticsPresenter view) {
        this.view = view;
    }

    @Override
    public void getExamAnalytics(Map<String, String> headers, String regNo) {
        view.showLoading();
        ApiService api = ApiClient.createRetrofit(headers).d(ApiService.class);
        b_2<ResultResponse> call = api.getExamAnalytics(regNo);
        call.F(new d_2<ResultResponse>() {
            @Override
            public void a(b_2<ResultResponse> call, Throwable throwable) {
                // A failure with no response always becomes 500 with the fixed message.
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void b(b_2<ResultResponse> call, l<ResultResponse> response) {
                // Requires status 200 in addition to response.e(), which is stricter than the
                // other services. Anything else goes to onError with the parsed body.
                if (response.b() == 200 && response.e()) {
                    view.showAnalytics(response.a());
                } else {
                    BaseResponse error = ResponseHelper.parseErrorBody(response);
                    view.onError(response.b(), error);
                }
            }
        });
    }
}
