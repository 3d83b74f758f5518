package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;


import com.google.android.material.card.MaterialCardView;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

import app.base.BaseViewModel;

/**
 * Binding for a card wrapping one button; it has no variables or observed fields, so a rebind only
 * clears the dirty flag.
 */
public final class CardButtonBinding extends SubscribeButtonBinding {

    public static final SparseIntArray sViews = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViews.put(2131362320, 1);
    }

    public CardButtonBinding(View view) {
        // Maps the root into two slots: slot 0 the card, slot 1 the button whose view id is listed
        // in sViews.
        this(view, mapBindings(null, view, 2, null, sViews));
    }

    // Takes the views mapped once from the root so each is looked up a single time
    private CardButtonBinding(View view, Object[] bindings) {
        super(null, view, (TeviButtonTextSub) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // The root must be registered before invalidateAll() marks the binding dirty, or the pending rebind
        // has no view to run against.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }
}
