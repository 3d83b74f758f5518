/*
 * Turns four static one-argument helpers into a Function. The selector, set once in the
 * constructor, chooses which helper apply calls after casting its input.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Function;

import java.lang.reflect.Constructor;
import java.util.List;

public final class l_2 implements Function {
    public final int a;

    public l_2(int selector) {
        this.a = selector;
    }

    @Override
    public final Object apply(Object input) {
        // Selectors 0 and 1 expect a List, 2 a Constructor, and any other value a ClosingFuture.
        switch(this.a) {
            case 0:
                return FuturesGetChecked.a(((List) input));
            case 1:
                return FuturesGetChecked.b(((List) input));
            case 2:
                return FuturesGetChecked.c(((Constructor) input));
            default:
                return ClosingFuture.Combiner.a(((ClosingFuture) input));
        }
    }
}
