/*
 * Forwards camera exceptions to a single registered listener held by weak reference, so it can be
 * garbage-collected; reports are dropped when none is registered.
 */
package com.ss.avframework.ttvecamera;

import java.lang.ref.WeakReference;

/**
 * 异常监控 hook
 **/
public class TECameraExceptionMonitor {

    private static WeakReference<IExceptionMonitor> sExceptionMonitor;

    public static void monitorException(Throwable e) {
        IExceptionMonitor monitor = sExceptionMonitor == null ? null : sExceptionMonitor.get();
        if (monitor != null) {
            monitor.onException(e);
        }
    }

    public static void register(IExceptionMonitor monitor) {
        // Null clears the listener; each call replaces the previous one.
        sExceptionMonitor = monitor == null ? null : new WeakReference<>(monitor);
    }

    public interface IExceptionMonitor {
        void onException(Throwable e);
    }
}
