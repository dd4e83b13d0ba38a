/*
 * Keeps one process-wide ApiService built by Retrofit and the base URL it targets. setBaseUrl
 * throws away the built service, so the next getApiService call rebuilds it for the new URL. Both
 * methods are synchronized, so a rebuild and a read cannot interleave. Each request passes through
 * an interceptor that reads the current login token at send time.
 */
package com.albeza.albeza_v2.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 持有者：保存服务地址，生成 ApiService；请求头带上登录 token，
 * 标记了 "isSkip" 的接口（如版本检查）不带
 */
public final class ApiManager {
    private static final ApiManager INSTANCE = new ApiManager();
    private String baseUrl;
    private ApiService apiService;

    private ApiManager() {
    }

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    /**
     * This only drops the cached service; the new one is built on the next getApiService call.
     */
    public synchronized void setBaseUrl(String url) {
        baseUrl = url;
        apiService = null;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The service is built on first use. baseUrl must be set before then, because Retrofit rejects
     * a null base URL.
     */
    public synchronized ApiService getApiService() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The isSkip marker header is always stripped, so it never reaches the
                        // server.
                        Request.Builder builder = request.newBuilder().removeHeader("isSkip");
                        // The token is read for every request, so logging in or out takes effect
                        // without rebuilding the client.
                        String token = UserSession.getInstance().getToken();
                        // The check uses the original request, since the builder's copy no longer
                        // has isSkip. A null or empty token means no token header is sent.
                        if (request.header("isSkip") == null && token != null && !token.isEmpty()) {
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
