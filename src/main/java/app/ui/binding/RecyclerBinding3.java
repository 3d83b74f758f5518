/*
 * Binding for a screen with a constraint layout and a recycler view that writes nothing to its
 * views. The constructor only forwards its views and does not invalidate, so dirtyFlags starts at
 * 0; invalidateAll() sets bit 2 and executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import app.gift.ItemViewModel;

public final class RecyclerBinding3 extends RecyclerScreenBinding {
    // maps view ids to their index in the bound views array
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(2131364625, 1);
    }

    public long dirtyFlags;

    public RecyclerBinding3(final Object component, final View view, final ConstraintLayout constraintLayout, final RecyclerView view2) {
        super(component, view, constraintLayout, view2);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a pending initial bind; executeBindings() clears it without touching views.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No registrations exist, so field changes are always ignored.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object model) {
        boolean handled;
        // Only id 61 is handled; a non-null model under it that is not an ItemViewModel throws
        // ClassCastException, and the cast value is not kept.
        if (61 == variableId) {
            ItemViewModel item = (ItemViewModel) model;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
