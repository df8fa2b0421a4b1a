/*
 * Builds and holds two HTTP stacks that share one Gson, one header-logging interceptor and one
 * Accept-JSON interceptor. The plain stack carries no credentials. Its ApiService is handed to
 * TokenRefreshAuthenticator, so refresh calls never pass through AuthInterceptor or reach an
 * authenticator themselves. The authenticated stack adds AuthInterceptor and the authenticator,
 * and both getApiService and getRestoreApi return services created from it. Everything is built in
 * the constructor, and the plain service has to exist before the authenticated client that takes
 * it.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote;

import com.jalvonex.gatesaflow_bakeryapp.data.recovery.RestoreApi;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.storage.EncryptedPrefsStore;

public final class RetrofitClient {
    public static final Companion Companion = new Companion();
    private final EncryptedPrefsStore credentialStore;
    private final Gson gson;
    private final HttpLoggingInterceptor loggingInterceptor;
    private final Interceptor acceptJsonInterceptor;
    private final OkHttpClient plainClient;
    private final Retrofit plainRetrofit;
    private final ApiService refreshService;
    private final OkHttpClient authenticatedClient;
    private final Retrofit authenticatedRetrofit;
    private final ApiService apiService;
    private final RestoreApi restoreApi;

    public RetrofitClient(EncryptedPrefsStore credentialStore) {
        this.credentialStore = credentialStore;
        // Field names map to snake_case JSON, so a DTO field deviceId is read and written as
        // device_id.
        Gson builtGson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        this.gson = builtGson;
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // HEADERS logs request and response lines with their headers but no bodies.
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.HEADERS);
        // Keep bearer tokens out of the request logs
        httpLoggingInterceptor.redactHeader("Authorization");
        this.loggingInterceptor = httpLoggingInterceptor;
        this.acceptJsonInterceptor = new AcceptJsonInterceptor();
        // Interceptors run in the order added, so logging sees the Accept header already set.
        OkHttpClient builtPlainClient = new OkHttpClient.Builder().addInterceptor(this.acceptJsonInterceptor).addInterceptor(this.loggingInterceptor).build();
        this.plainClient = builtPlainClient;
        Retrofit builtPlainRetrofit = new Retrofit.Builder().baseUrl(Companion.getBASE_API_URL()).client(this.plainClient).addConverterFactory(GsonConverterFactory.create(this.gson)).build();
        this.plainRetrofit = builtPlainRetrofit;
        Object plainService = this.plainRetrofit.create(ApiService.class);
        this.refreshService = (ApiService) plainService;
        // Logging comes after AuthInterceptor, so logged requests show the added headers with
        // Authorization redacted; the authenticator is consulted when a response comes back 401.
        OkHttpClient builtAuthenticatedClient = new OkHttpClient.Builder().addInterceptor(this.acceptJsonInterceptor).addInterceptor(new AuthInterceptor(credentialStore)).authenticator(new TokenRefreshAuthenticator(credentialStore, this.refreshService)).addInterceptor(this.loggingInterceptor).build();
        this.authenticatedClient = builtAuthenticatedClient;
        Retrofit builtAuthenticatedRetrofit = new Retrofit.Builder().baseUrl(Companion.getBASE_API_URL()).client(this.authenticatedClient).addConverterFactory(GsonConverterFactory.create(this.gson)).build();
        this.authenticatedRetrofit = builtAuthenticatedRetrofit;
        Object authenticatedService = this.authenticatedRetrofit.create(ApiService.class);
        this.apiService = (ApiService) authenticatedService;
        Object restoreService = this.authenticatedRetrofit.create(RestoreApi.class);
        this.restoreApi = (RestoreApi) restoreService;
    }

    public final ApiService getApiService() {
        return this.apiService;
    }

    public final RestoreApi getRestoreApi() {
        return this.restoreApi;
    }

    /**
     * header() replaces any Accept value the caller set, so every request through this interceptor
     * asks for JSON.
     */
    public static Response addAcceptJsonHeader(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request modifiedRequest = request.newBuilder().header("Accept", "application/json").build();
        Response response = chain.proceed(modifiedRequest);
        return response;
    }

    public static final class Companion {
        public final String getBASE_API_URL() {
            // Reads the bakery.api.url system property on each call and falls back to the built-in
            // URL; Retrofit rejects a base URL whose path does not end in '/'.
            return System.getProperty("bakery.api.url", "https://bakery-api.example/");
        }

        /**
         * Private, so the static Companion field holds the only instance.
         */
        private Companion() {
        }
    }
}
