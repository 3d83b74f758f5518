package bindings;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.TwoTextBinding3;

/**
 * Binding of viewholder_game_revenue. It has no variables: the adapter sets both texts itself, so a
 * rebind has nothing to apply.
 */
public final class ViewholderGameRevenueBinding extends TwoTextBinding3 {

    /** Every view of this layout is found by its binding tag, so no view needs an id. */
    public static final SparseIntArray VIEW_IDS = null;

    public long mDirtyFlags;

    public ViewholderGameRevenueBinding(Object bindingComponent, View root, MaterialTextView primaryText, MaterialTextView secondaryText) {
        super(bindingComponent, root, primaryText, secondaryText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
