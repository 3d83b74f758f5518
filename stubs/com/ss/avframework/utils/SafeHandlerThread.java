// Stand-in for the streaming SDK (no public Maven): a plain HandlerThread whose handler is made once the thread runs.
package com.ss.avframework.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class SafeHandlerThread extends HandlerThread {
    private Handler handler;

    public SafeHandlerThread(String name) { super(name); }

    /** The handler of the running thread; null before start. */
    public synchronized Handler getHandler() {
        if (handler == null) {
            Looper looper = getLooper();
            if (looper != null) handler = new Handler(looper);
        }
        return handler;
    }
}
