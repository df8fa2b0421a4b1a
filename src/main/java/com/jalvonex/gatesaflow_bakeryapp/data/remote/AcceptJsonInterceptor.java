/*
 * OkHttp interceptor that delegates to RetrofitClient.addAcceptJsonHeader, so each request it
 * handles asks for JSON before it continues down the chain.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AcceptJsonInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return RetrofitClient.addAcceptJsonHeader(chain);
    }
}
