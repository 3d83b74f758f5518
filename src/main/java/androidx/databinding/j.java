/*
 * Listener that, on the first attach of a view, runs pending bindings for the binding stored in
 * the view's tag and then unregisters itself.
 */
package androidx.databinding;

import android.view.View;

public final class j implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        ((n_2) (view != null ? (n_2) view.getTag(R.id.databinding_bindingbase_tag) : null)).executePendingBindings();
        // Removing itself here means each registration fires at most once.
        view.removeOnAttachStateChangeListener(this);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
