/*
 * Concrete binding over a constraint layout that forwards the layout to RootBaseBinding and binds
 * no views. It recognises variable 61 as a SpaceListViewModel but does not keep it, and its dirty
 * flags only track a rebind requested by invalidateAll, which sets bit 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.feed3.SpaceListViewModel;
import app.binding.RootBaseBinding;

public final class SimpleLayoutBinding2 extends RootBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131365296, 1);
        viewIndexes.put(2131365224, 2);
        viewIndexes.put(2131363605, 3);
        viewIndexes.put(2131364625, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public SimpleLayoutBinding2(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, constraintLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false.
        if (61 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for a value of another type; the value is not stored,
        // and id 61 still returns true.
        SpaceListViewModel spaceListViewModel = (SpaceListViewModel) variable;
        return true;
    }
}
