/*
 * Lets one of four static AppStartTrace methods run as a Runnable on the stored trace, with the
 * selector given at construction choosing which one.
 */
package com.google.firebase.perf.metrics;

public final class a_2 implements Runnable {
    public final int a;
    public final AppStartTrace b;

    public a_2(AppStartTrace trace, int selector) {
        this.a = selector;
        this.b = trace;
    }

    @Override
    public final void run() {
        // Every selector above 2 falls into the default branch.
        switch(this.a) {
            case 0:
                AppStartTrace.f(this.b);
                return;
            case 1:
                AppStartTrace.d(this.b);
                return;
            case 2:
                AppStartTrace.e(this.b);
                return;
            default:
                AppStartTrace.c(this.b);
                return;
        }
    }
}
