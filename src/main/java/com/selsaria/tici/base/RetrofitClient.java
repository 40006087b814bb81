/*
 * Each getter builds its service on its first call and then returns the same instance; the two
 * services share the builder settings but each gets its own OkHttp client.
 */
package com.selsaria.tici.base;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the Retrofit services once: the backend (Cons.BASE_URL) and translation (Cons.TRANS_URL). */
public class RetrofitClient {
    private static MainService mainService;
    private static TransService transService;

    /**
     * Connect waits up to 15 s and each read up to 30 s; Gson parses bodies and the RxJava2
     * adapter lets service methods return Observable. Retrofit rejects a base URL that does not
     * end in "/".
     */
    private static Retrofit build(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized so that two threads calling at once on first use cannot build two services.
     */
    public static synchronized MainService getMainService() {
        if (mainService == null) {
            mainService = build(Cons.BASE_URL).create(MainService.class);
        }
        return mainService;
    }

    public static synchronized TransService getTransService() {
        if (transService == null) {
            transService = build(Cons.TRANS_URL).create(TransService.class);
        }
        return transService;
    }
}
