/*
 * Variable-free binding over one text view. The constructor forwards the view it is given, and
 * dirtyFlags, guarded by the object lock, is set to 1 by invalidateAll() and cleared by
 * executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewModel;

public final class SingleTextPanelBindingImpl extends SingleTextPanelBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131363487, 1);
        viewIdToIndex.put(2131365337, 2);
    }

    public SingleTextPanelBindingImpl(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(obj, view, appCompatTextView);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A locked read, so a concurrent invalidateAll() is seen whole and the result is
            // either pending or not.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested after the lock is dropped, with the flag already at 1.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field, so no observed change dirties it.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // Returns true for any id, storing nothing.
        return true;
    }
}
