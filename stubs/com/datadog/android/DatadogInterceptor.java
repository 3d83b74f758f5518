// Stand-in for Datadog's tracing interceptor (dd-sdk-android 1.x, not served): no Datadog tracer runs here, so the request passes on unchanged.
package com.datadog.android;

import java.io.IOException;
import java.util.List;
import okhttp3.Interceptor;
import okhttp3.Response;

public class DatadogInterceptor implements Interceptor {
    public DatadogInterceptor(List<String> firstPartyHosts, Object tracedRequestListener, float traceSamplingRate) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
