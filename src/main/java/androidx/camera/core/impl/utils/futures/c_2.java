/*
 * Resolver that keeps a future, a scheduled executor, an object, a flag and a long, and on attach
 * passes all five plus the completer to Futures.a.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class c_2 implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture a;
    public final ScheduledExecutorService b;
    public final Object c;
    public final boolean d;
    public final long e;

    /**
     * Argument order here differs from the stored order. The long comes first in this constructor
     * but is passed fifth to Futures.a, so callers must not rely on matching positions.
     */
    public c_2(long timeoutMs, ScheduledExecutorService executor, Object state, boolean flag, ListenableFuture future) {
        this.a = future;
        this.b = executor;
        this.c = state;
        this.d = flag;
        this.e = timeoutMs;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer parentCompleter) {
        ScheduledExecutorService scheduler = this.b;
        Object delegate = this.c;
        return Futures.a(this.a, scheduler, delegate, this.d, e, parentCompleter);
    }
}
