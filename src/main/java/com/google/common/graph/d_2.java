/*
 * Adapts one of three static helpers on AbstractBaseGraph$2 to a Function. A selector fixed at
 * construction chooses the helper, which receives the stored graph and the input.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class d_2 implements Function {
    public final int a;
    public final AbstractBaseGraph$2 b;

    public d_2(AbstractBaseGraph$2 graph, int selector) {
        this.a = selector;
        this.b = graph;
    }

    @Override
    public final Object apply(Object input) {
        // Selectors 0 and 1 each pick their own helper; any other value, not just 2, takes the
        // default branch.
        switch(this.a) {
            case 0:
                return AbstractBaseGraph$2.d(this.b, input);
            case 1:
                return AbstractBaseGraph$2.a(this.b, input);
            default:
                return AbstractBaseGraph$2.b(this.b, input);
        }
    }
}
