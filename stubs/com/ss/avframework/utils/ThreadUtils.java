// Stand-in for the streaming SDK (no public Maven): runs a task on a handler's thread and waits for it.
package com.ss.avframework.utils;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public class ThreadUtils {
    public static <V> V invokeAtFrontUninterruptibly(Handler handler, Callable<V> callable) {
        Object[] result = new Object[1];
        RuntimeException[] error = new RuntimeException[1];
        invokeAtFrontUninterruptibly(handler, (Runnable) () -> {
            try {
                result[0] = callable.call();
            } catch (RuntimeException e) {
                error[0] = e;
            } catch (Exception e) {
                error[0] = new RuntimeException(e);
            }
        });
        if (error[0] != null) throw error[0];
        @SuppressWarnings("unchecked") V v = (V) result[0];
        return v;
    }

    public static void invokeAtFrontUninterruptibly(Handler handler, Runnable runnable) {
        if (handler == null || handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        if (!handler.postAtFrontOfQueue(() -> { try { runnable.run(); } finally { done.countDown(); } })) return;
        boolean interrupted = false;
        while (true) {
            try {
                done.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) Thread.currentThread().interrupt();
    }
}
