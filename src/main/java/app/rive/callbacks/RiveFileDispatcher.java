/*
 * Adapts four static RiveAnimationView calls into one Kotlin Function1. The kind fixed at
 * construction chooses the call, which gets the bound view and the argument cast to File.
 */
package app.rive.callbacks;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.core.File;

import kotlin.jvm.functions.Function1;

public final class RiveFileDispatcher implements Function1 {
    // Selects which RiveAnimationView callback invoke() forwards to
    public final int kind;

    public final RiveAnimationView view;

    public RiveFileDispatcher(RiveAnimationView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                return RiveAnimationView.h(view, (File) p);
            case 1:
                return RiveAnimationView.g(view, (File) p);
            case 2:
                return RiveAnimationView.d(view, (File) p);
            default:
                // Any kind other than 0, 1 or 2 reaches c, so out-of-range values do not fail.
                return RiveAnimationView.c(view, (File) p);
        }
    }
}
