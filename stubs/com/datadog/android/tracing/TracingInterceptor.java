// Stand-in for Datadog's network tracing interceptor (dd-sdk-android 1.x, not served): no Datadog tracer runs here, so the request passes on unchanged.
package com.datadog.android.tracing;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public class TracingInterceptor implements Interceptor {
    public TracingInterceptor(float traceSamplingRate) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
