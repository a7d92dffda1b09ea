/*
 * Builds one Retrofit instance in the constructor and hands out API clients from it. The HTTP
 * client has a 50 MiB disk cache in the app's cache directory, fixed timeouts and basic request
 * logging, and Gson converts bodies. The base URL comes from the system property venenapp.baseUrl
 * when set, otherwise from BASE_URL. Each getter creates a client for one interface in
 * ApiInterface over the same shared Retrofit instance.
 */
package de.jalvaza.venenapp.communication;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkService {

    public static final String BASE_URL = "https://api.example";

    /**
     * A system property that points the app at another server, e.g. one on this machine.
     */
    public static final String BASE_URL_PROPERTY = "venenapp.baseUrl";

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, the most the HTTP cache may hold on disk.
     */
    static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;

    private Retrofit retrofit;

    private Context context;

    public NetworkService(Context context) {
        this.context = context;
        // context must be assigned first because initRetrofit reaches getCache, which reads it.
        initRetrofit();
    }

    private OkHttpClient getOkHttpClient() {

        // Allows 30 seconds to connect and 20 seconds each to read and write; BASIC logging
        // records the request line plus the response code and size, not headers or bodies.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cache(getCache(context))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();

        return okHttpClient;
    }

    private void initRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, BASE_URL))
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private Cache getCache(Context context) {
        // Responses are cached in an "http" subfolder of the app's cache directory.
        File cacheDir = new File(context.getCacheDir(), "http");
        Cache cache = new Cache(cacheDir, DISK_CACHE_SIZE);
        return cache;
    }

    // ============= REST Api ==================================================

    public ApiInterface.EventApi getEventApi() {
        // Each call returns a new proxy, but all proxies share the same client, cache and
        // converter.
        return retrofit.create(ApiInterface.EventApi.class);
    }

    public ApiInterface.OrderDVDApi getOrderDVDApi() {
        return retrofit.create(ApiInterface.OrderDVDApi.class);

    }

    public ApiInterface.SendEvaluationSheet getSendEvaluationSheetApi() {
        return retrofit.create(ApiInterface.SendEvaluationSheet.class);
    }

    public ApiInterface.AppointmentApi getAppointmentApi() {
        return retrofit.create(ApiInterface.AppointmentApi.class);
    }


}
