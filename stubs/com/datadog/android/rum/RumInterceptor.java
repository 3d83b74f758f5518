// Stand-in for Datadog's RUM resource interceptor (dd-sdk-android 1.x, not served): no RUM session runs here, so the request passes on unchanged.
package com.datadog.android.rum;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public class RumInterceptor implements Interceptor {
    public RumInterceptor(float traceSamplingRate) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
