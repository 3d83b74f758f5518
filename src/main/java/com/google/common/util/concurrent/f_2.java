/*
 * Packs two different three-argument calls into one Runnable so they can be replayed later. Each
 * constructor fixes the selector to 0 or 1 and stores that call's arguments.
 */
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableList;

public final class f_2 implements Runnable {
    public final int a;
    public final Object c;
    public final int b;
    public final Object d;

    public f_2(AggregateFuture future, int index, ListenableFuture input) {
        this.a = 0;
        this.c = future;
        // The int sits in a different argument position in each call, so run passes b to each call
        // at the position it needs.
        this.b = index;
        this.d = input;
    }

    public f_2(Futures.InCompletionOrderState state, ImmutableList futures, int index) {
        this.a = 1;
        this.c = state;
        this.d = futures;
        this.b = index;
    }

    @Override
    public final void run() {
        switch(this.a) {
            case 0:
                AggregateFuture.b((AggregateFuture) this.c, this.b, (ListenableFuture) this.d);
                return;
            default:
                Futures.a((Futures.InCompletionOrderState) this.c, (ImmutableList) this.d, this.b);
                return;
        }
    }
}
