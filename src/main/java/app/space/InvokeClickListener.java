/*
 * Click listener that invokes the no-argument function held in the adapter's source field.
 */
package app.space;

import android.view.View;

import app.dialogs2.MixedContentAdapter;

import kotlin.jvm.functions.Function0;

public final class InvokeClickListener implements View.OnClickListener {
    public final int kind;
    public final MixedContentAdapter holder;

    public InvokeClickListener(MixedContentAdapter mixedContentAdapter, int i10) {
        this.kind = i10;
        this.holder = mixedContentAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds do the same thing. source is cast to Function0 on each click, so any other
        // type there throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Function0) this.holder.source).invoke();
                return;
            default:
                ((Function0) this.holder.source).invoke();
                return;
        }
    }
}
