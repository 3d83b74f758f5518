/*
 * Thread factory that delegates creation to b_2$c.a when built with mode 0 and to b_2$i.a
 * otherwise. It passes its owner and the runnable, and returns the thread from that helper as is.
 */
package com.ixrevan.sns.internal.ml.core;

import java.util.concurrent.ThreadFactory;

public final class f_2 implements ThreadFactory {
    public final int a;
    public final b_2 b;

    public f_2(b_2 owner, int mode) {
        this.a = mode;
        this.b = owner;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (a) {
            case 0:
                return b_2$c.a(b, runnable);
            default:
                return b_2$i.a(b, runnable);
        }
    }
}
