/*
 * Variable-free binding over two text views. invalidateAll() sets dirtyFlags to 1 and requests a
 * rebind, executeBindings() clears it, and both writes happen under the object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewModel;

public final class DualTextBindingImpl extends DualTextBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at 0, since this constructor never calls invalidateAll(); the binding is not dirty until
     * something does.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131366061, 1);
        // Two view ids map to indexes 1 and 2; indexes start at 1.
        viewIdToIndex.put(2131365386, 2);
    }

    public DualTextBindingImpl(Object bindingComponent, View root, AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
        super(bindingComponent, root, firstTextView, secondTextView);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request does not run while this object
        // is held.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this returns false for every field change.
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object baseViewModel) {
        // Returns true for any id, so a caller's setVariable check never fails here.
        return true;
    }
}
