/*
 * OkHttp interceptor that sets the User-Agent header of each request passing through it to the
 * stored string, then passes the request down the chain.
 */
package app.socket;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    public final int type;
    public final String userAgent;

    public UserAgentInterceptor(String userAgent, int type) {
        this.type = type;
        this.userAgent = userAgent;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // All three branches do the same thing, so type has no effect on the request.
        switch (this.type) {
            case 0: {
                Request.Builder builder = chain.request().newBuilder();
                // header replaces any existing User-Agent value instead of adding a second one.
                builder.header("User-Agent", this.userAgent);
                return chain.proceed(builder.build());
            }
            case 1: {
                Request.Builder builder = chain.request().newBuilder();
                builder.header("User-Agent", this.userAgent);
                return chain.proceed(builder.build());
            }
            default: {
                Request.Builder builder = chain.request().newBuilder();
                builder.header("User-Agent", this.userAgent);
                return chain.proceed(builder.build());
            }
        }
    }
}
