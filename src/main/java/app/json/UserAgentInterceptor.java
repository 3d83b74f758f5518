/*
 * Adds a lazily built User-Agent and a fixed platform-id header to every OkHttp request before
 * passing it down the chain.
 */
package app.json;

import app.campaign.DeferredAction;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class UserAgentInterceptor implements Interceptor {
    /**
     * Built once on the first request by DeferredAction id 29; Kotlin's default lazy is
     * synchronized, so concurrent requests share one value.
     */
    public final Lazy userAgent = LazyKt.lazy(new DeferredAction(this, 29));

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();
        String value = (String) this.userAgent.getValue();
        builder.header("User-Agent", value);
        builder.header("platform-id", "sample");
        return chain.proceed(builder.build());
    }
}
