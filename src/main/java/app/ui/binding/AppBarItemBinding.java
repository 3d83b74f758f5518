/*
 * Holds a toolbar title binding whose views are passed in ready-made and that has no bound
 * variables. executeBindings only clears the dirty mask, setVariable accepts any id without
 * storing the value, and field changes are ignored. invalidateAll marks the binding pending and
 * asks for a rebind, and that pass just clears the mask again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class AppBarItemBinding extends ToolbarTitleBinding {

    /**
     * Maps three layout view ids to slots 1–3. sViewsWithIds refers to this same table object.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131365174, 1);
        viewIdIndex.put(2131365394, 2);
        viewIdIndex.put(2131365395, 3);
    }

    public AppBarItemBinding(Object bindingComponent, View root, DsAppBar toolbar, MaterialTextView subtitle, MaterialTextView title) {
        // dirtyFlags starts at 0, and invalidateAll() is not called here.
        super(bindingComponent, root, toolbar, subtitle, title);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings sets
            // it back to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(
            int localFieldId, Object object, int field) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true for every id, so a caller sees the variable as accepted even though nothing
        // is kept.
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIdIndex;
}
