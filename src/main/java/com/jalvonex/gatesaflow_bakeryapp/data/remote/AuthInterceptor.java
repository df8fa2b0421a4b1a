/*
 * OkHttp interceptor that adds the stored access token, the device id and the app version to each
 * request before passing it down the chain.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.storage.EncryptedPrefsStore;

public final class AuthInterceptor implements Interceptor {

    private final EncryptedPrefsStore credentialStore;

    public AuthInterceptor(EncryptedPrefsStore credentialStore) {
        this.credentialStore = credentialStore;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Both values are read from preferences on every request, so a token saved after a refresh
        // is used from the next call on.
        String token = this.credentialStore.prefs.getString("access_token", null);
        String deviceId = this.credentialStore.prefs.getString("device_id", null);
        Request.Builder newBuilder = request.newBuilder();
        // header() replaces any existing value; a missing token or device id leaves that header
        // off rather than failing.
        if (token != null) {
            newBuilder.header("Authorization", "Bearer ".concat(token));
        }
        if (deviceId != null) {
            newBuilder.header("X-Device-Id", deviceId);
        }
        newBuilder.header("X-App-Version", "1.6");
        Request modifiedRequest = newBuilder.build();
        return chain.proceed(modifiedRequest);
    }
}
