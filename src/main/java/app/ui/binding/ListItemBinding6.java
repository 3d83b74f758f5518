/*
 * Wraps a list item layout whose only constructor-supplied view is its root ConstraintLayout, and
 * binds no variables. Its dirty flag only tracks whether invalidateAll() has asked for a pass,
 * which executeBindings then clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.binding.RootBaseBinding;

public final class ListItemBinding6 extends RootBaseBinding {

    public static final SparseIntArray viewsWithIds;

    /**
     * This constructor does not set it, so it is 0 and hasPendingBindings() returns false until
     * invalidateAll() sets 0x1.
     */
    public long dirtyFlags;

    public ListItemBinding6(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, rootLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Any variable id is reported as handled and then ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int methodExpectations) {
        // No observable field is registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // View ids mapped to their slot in the bound views array
        viewsWithIds = new SparseIntArray();
        // Eleven ids fill slots 1 through 11; slot 0 is not listed.
        viewsWithIds.put(2131363403, 1);
        viewsWithIds.put(2131365705, 2);
        viewsWithIds.put(2131364279, 3);
        viewsWithIds.put(2131363692, 4);
        viewsWithIds.put(2131365806, 5);
        viewsWithIds.put(2131365772, 6);
        viewsWithIds.put(2131364668, 7);
        viewsWithIds.put(2131362246, 8);
        viewsWithIds.put(2131362368, 9);
        viewsWithIds.put(2131365393, 10);
        viewsWithIds.put(2131363910, 11);
    }
}
