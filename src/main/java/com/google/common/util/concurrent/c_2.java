/*
 * Wraps one of five static calls in a Runnable. A selector set at construction picks the call, and
 * the single stored target is cast to the type that call expects.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;

public final class c_2 implements Runnable {
    public final int a;
    public final Object b;

    public c_2(Object target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void run() {
        // A selector that does not match the target's type fails with ClassCastException when run,
        // not when constructed. Every value above 3 reaches the Futures branch.
        switch(this.a) {
            case 0:
                AbstractExecutionThreadService$1.b((AbstractExecutionThreadService$1) this.b);
                return;
            case 1:
                JdkFutureAdapters.ListenableFutureAdapter.a((JdkFutureAdapters.ListenableFutureAdapter) this.b);
                return;
            case 2:
                WrappingExecutorService.a((Callable) this.b);
                return;
            case 3:
                ClosingFuture.a((AutoCloseable) this.b);
                return;
            default:
                Futures.b((ScheduledFuture) this.b);
                return;
        }
    }
}
