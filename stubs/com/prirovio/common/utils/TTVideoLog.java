// Stand-in for the streaming SDK's logger (not served): writes to the device log.
package com.prirovio.common.utils;

import android.util.Log;

public final class TTVideoLog {
    private static final String TAG = "TTVideoLog";

    private TTVideoLog() { }

    public static void d(String tag, String msg) { Log.d(tag, msg); }
    public static void d(Throwable throwable) { Log.d(TAG, String.valueOf(throwable), throwable); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
