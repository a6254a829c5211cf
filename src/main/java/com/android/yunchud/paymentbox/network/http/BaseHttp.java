/*
 * Builds, once and on first use, the Retrofit service that requests go through. It uses OkHttp
 * with 15-second connect and read timeouts and basic logging, Gson for bodies, and RxJava 2 call
 * adapters so that service methods can return Flowables.
 */
package com.android.yunchud.paymentbox.network.http;

import com.android.yunchud.paymentbox.base.Constant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app, on the server named by Constant.BASE_URL.
 */
public class BaseHttp {

    private static NetService sNetService;

    /**
     * Synchronized so that two threads calling this for the first time at once cannot each build a
     * client; later calls return the cached instance.
     */
    public static synchronized NetService getBaseHttp() {
        if (sNetService == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BASIC logs only the request and response lines, not headers or bodies.
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .build();
            sNetService = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(NetService.class);
        }
        return sNetService;
    }
}
