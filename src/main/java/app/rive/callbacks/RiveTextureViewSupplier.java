/*
 * Wraps one of two static RiveTextureView calls as a Kotlin Function0. The kind fixed at
 * construction picks the call, which gets the bound view.
 */
package app.rive.callbacks;

import app.rive.runtime.kotlin.RiveTextureView;

import kotlin.jvm.functions.Function0;

public final class RiveTextureViewSupplier implements Function0 {
    // Selects which RiveTextureView callback invoke() forwards to
    public final int kind;

    public final RiveTextureView view;

    public RiveTextureViewSupplier(RiveTextureView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return RiveTextureView.a(view);
            // Every kind except 0 reaches b.
            default:
                return RiveTextureView.b(view);
        }
    }
}
