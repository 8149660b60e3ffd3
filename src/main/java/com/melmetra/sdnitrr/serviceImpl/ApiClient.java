/*
 * Builds the Retrofit instance that every service in this package uses. It points at one base URL,
 * resolved once when the class loads, and parses bodies with Gson. createRetrofit picks an OkHttp
 * client with or without a header-adding interceptor and stores the result in the shared static
 * retrofit field. ResponseHelper later reads that field to convert error bodies, so createRetrofit
 * must run before any error is parsed.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Utility class to create the Retrofit client by initializing headers and base URL.
 */
class ApiClient {

    /**
     * Resolved during class initialization, so unless the system property is set,
     * MyApplication.getInstance() must already return the application when ApiClient is first
     * used.
     */
    private static final String baseUrl = baseUrlFromJNI();
    /**
     * Overwritten by each createRetrofit call and null until the first one, so it always holds the
     * most recently built instance.
     */
    static Retrofit retrofit = null;

    /**
     * The string resource server_url, unless the system property "server.url" is set.
     */
    public static String baseUrlFromJNI() {
        String url = System.getProperty("server.url");
        return url != null ? url : MyApplication.getInstance().getString(R.string.server_url);
    }

    static Retrofit createRetrofit(final Map<String, String> headers) {

        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit requires this URL to end with '/', and the relative endpoint paths in
        // ApiService resolve against it.
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create());
        OkHttpClient client;
        if (headers != null) {
            client = buildHttpClient(headers);
        } else {
            // Request bodies carry passwords, so only the request line is logged
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.readTimeout(3, TimeUnit.MINUTES);
            clientBuilder.connectTimeout(3, TimeUnit.MINUTES);
            clientBuilder.addInterceptor(logging);
            client = clientBuilder.build();
        }
        builder.client(client);
        return retrofit = builder.build();
    }

    private static OkHttpClient buildHttpClient(final Map<String, String> headers) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Adds the given headers to every request
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                Request.Builder builder = original.newBuilder();
                // The map is read on every request rather than copied when the client is built, so
                // later changes to it reach later requests. addHeader appends, so a name already
                // on the request gets a second value.
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    builder.addHeader(header.getKey(), header.getValue());
                }
                builder.method(original.method(), original.body());

                return chain.proceed(builder.build());
            }
        });
        httpClient.readTimeout(3, TimeUnit.MINUTES);
        httpClient.connectTimeout(3, TimeUnit.MINUTES);
        httpClient.addInterceptor(logging);

        return httpClient.build();
    }
}
