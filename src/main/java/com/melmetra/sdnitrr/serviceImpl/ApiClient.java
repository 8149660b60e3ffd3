package com.melmetra.sdnitrr.serviceImpl;

import h.a0;
import h.c0;
import h.u;
import h.x;
import j.m;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Utility class to create the Retrofit client by initializing headers and base URL.
 */
class ApiClient {

    /**
     * Read once when the class is initialized; every client built here uses this same base URL.
     */
    private static final String baseUrl = baseUrlFromJNI();
    /**
     * Replaced on every createRetrofit call and null until the first one.
     * ResponseHelper.parseErrorBody reads it, so it always holds the client built most recently.
     */
    static m retrofit = null;

    public native static String baseUrlFromJNI();

    /**
     * Builds a new client on each call. Null headers gives a client with no added headers but the
     * same timeouts and logging.
     */
    static m createRetrofit(final Map<String, String> headers) {

        m.b_2 builder = new m.b_2();
        builder.b(baseUrl);
        builder.a(j.p.a.a.d());
        x client;
        if (headers != null) {
            client = buildHttpClient(headers);
        } else {
            // Request bodies carry passwords, so only the request line is logged
            h.h0.a logging = new h.h0.a();
            logging.d(h.h0.a.a_2.BASIC);

            x.b_2 clientBuilder = new x.b_2();
            clientBuilder.d(3, TimeUnit.MINUTES);
            clientBuilder.c(3, TimeUnit.MINUTES);
            clientBuilder.a(logging);
            client = clientBuilder.b();
        }
        builder.f(client);
        return retrofit = builder.d();
    }

    private static x buildHttpClient(final Map<String, String> headers) {
        h.h0.a logging = new h.h0.a();
        logging.d(h.h0.a.a_2.BASIC);

        x.b_2 httpClient = new x.b_2();
        // Adds the given headers to every request
        httpClient.a(new u() {
            @Override
            public c0 a(u.a chain) throws IOException {
                a0 original = chain.c();

                a0.a builder = original.g();
                // The map itself is captured, so each request reads its current entries.
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    builder.a(header.getKey(), header.getValue());
                }
                builder.e(original.f(), original.a());

                a0 request = builder.b();
                return chain.b(request);
            }
        });
        httpClient.d(3, TimeUnit.MINUTES);
        httpClient.c(3, TimeUnit.MINUTES);
        httpClient.a(logging);

        return httpClient.b();
    }
}
