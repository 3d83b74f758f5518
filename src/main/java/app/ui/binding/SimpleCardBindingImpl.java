/*
 * Binding for a header item with a divider, a header layout and two text views, all passed in
 * ready-made. Nothing is observed and no variable is stored, so the dirty mask only records that a
 * rebind was asked for.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

/**
 * Binding with no bound expressions; executeBindings() only clears the flags.
 */
public final class SimpleCardBindingImpl extends ItemHeaderBinding {

    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        // Entries for slots 2 to 4; no code in this class reads the table.
        sparseIntArray.put(2131362452, 2);
        sparseIntArray.put(2131366061, 3);
        sparseIntArray.put(2131365337, 4);
    }

    public SimpleCardBindingImpl(Object dataBindingComponent, View root, View divider, ConstraintLayout header, AppCompatTextView optionsButton, AppCompatTextView subtitleText) {
        super(dataBindingComponent, root, divider, header, optionsButton, subtitleText);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int field, Object object, int flags) {
        return false;
    }

    @Override
    public final boolean setVariable(int field, Object viewModel) {
        // Returns true for every variable id and ignores the value, so setting any variable
        // succeeds without marking anything dirty.
        return true;
    }
}
