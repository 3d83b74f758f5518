package app.socket;

import app.player.LazyViewModel;

import http.ApiConfig;
import http.Chain;
import http.Interceptor;
import http.RequestHeaders;

/**
 * Adds a User-Agent header to every request. Every type value currently behaves the same way.
 */
public final class UserAgentInterceptor implements Interceptor {
    public final int type;
    public final String userAgent;

    public UserAgentInterceptor(String userAgent, int type) {
        this.type = type;
        this.userAgent = userAgent;
    }

    /**
     * set replaces any existing User-Agent header, so only one value is sent. The request is
     * rebuilt because requests themselves are not modified in place.
     */
    @Override
    public final ApiConfig intercept(Chain chain) {
        switch (this.type) {
            case 0: {
                LazyViewModel builder = chain.request().newBuilder();
                ((RequestHeaders) builder.headers).set("User-Agent", this.userAgent);
                return chain.proceed(builder.build());
            }
            case 1: {
                LazyViewModel builder = chain.request().newBuilder();
                ((RequestHeaders) builder.headers).set("User-Agent", this.userAgent);
                return chain.proceed(builder.build());
            }
            default: {
                LazyViewModel builder = chain.request().newBuilder();
                ((RequestHeaders) builder.headers).set("User-Agent", this.userAgent);
                return chain.proceed(builder.build());
            }
        }
    }
}
