// Stand-in for Datadog's OkHttp event listener (dd-sdk-android 1.x, not served): with no RUM session to report to, calls get OkHttp's empty listener.
package com.datadog.android;

import okhttp3.Call;
import okhttp3.EventListener;

public class DatadogEventListener {
    public static class Factory implements EventListener.Factory {
        @Override
        public EventListener create(Call call) {
            return EventListener.NONE;
        }
    }
}
