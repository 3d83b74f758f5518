// Stand-in for the streaming SDK's licence reader (not served; no licence file or server here): every read is refused.
package com.prirovio.ttlicense2.loader;

public final class LicenseReader {
    private LicenseReader() { }

    public interface Callback {
        void onFailure(Request request, Exception exception);
    }

    public static final class Request { }

    /** Reads the request's licence: there is none, so the callback always gets a failure. */
    public static void c(Callback callback, Request request) {
        if (callback != null) callback.onFailure(request, new IllegalStateException("no valid licence"));
    }
}
