/*
 * Resolver that hands a stored future and the completer to one of two Futures helpers, chosen by
 * the int it was built with.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class b_2 implements CallbackToFutureAdapter.Resolver {
    public final int a;
    public final ListenableFuture b;

    public b_2(ListenableFuture listenableFuture, int i) {
        this.a = i;
        this.b = listenableFuture;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Any nonzero a, including negatives, selects Futures.c; only 0 selects Futures.f.
        if (this.a != 0) {
            return Futures.c(this.b, completer);
        }
        return Futures.f(this.b, completer);
    }
}
