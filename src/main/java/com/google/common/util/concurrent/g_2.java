/*
 * Defers one of two static calls that each take two objects, chosen by an int given at
 * construction. run casts both stored objects to the chosen call's parameter types.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableCollection;

public final class g_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public g_2(int selector, Object first, Object second) {
        this.a = selector;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        // Every selector other than 0 takes the Callables branch.
        switch(this.a) {
            case 0:
                AggregateFuture.a(((AggregateFuture) this.b), ((ImmutableCollection) this.c));
                return;
            default:
                Callables.a(((Supplier) this.b), ((Runnable) this.c));
                return;
        }
    }
}
