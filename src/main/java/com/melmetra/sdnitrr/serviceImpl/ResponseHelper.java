/*
 * Builds the BaseResponse objects that services pass to onError. It returns a fixed message when
 * no reply arrived, or the server's error body converted through ApiClient's shared Retrofit
 * instance, which must already exist.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.response.BaseResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.Converter;
import retrofit2.Response;

class ResponseHelper {

    static BaseResponse errorResponse() {
        BaseResponse response = new BaseResponse();
        response.setMessage("Unable to process your request, Please try again later");
        response.setErrorInService(true);
        return response;
    }

    static BaseResponse parseErrorBody(Response<?> response) {
        Converter converter = ApiClient.retrofit.responseBodyConverter(BaseResponse.class, new Annotation[0]);
        try {
            return (BaseResponse) converter.convert(response.errorBody());
        }catch (IOException exception) {
            // An unreadable body yields an empty BaseResponse.
            return new BaseResponse();
        }
    }
}
