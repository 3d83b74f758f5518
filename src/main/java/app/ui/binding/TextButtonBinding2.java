/*
 * A binding for a layout with one tagged root ConstraintLayout and one id-mapped view, and no
 * expressions. It reads no variables and observes nothing, so executeBindings() only clears the
 * single pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

public final class TextButtonBinding2 extends ToolbarBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // One view id fills slot 1; slot 0 is the tagged root.
        sViewsWithIds.put(2131362496, 1);
    }
    // Dirty flag
    public long mDirtyFlags = -1L;

    public TextButtonBinding2(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private TextButtonBinding2(View root,Object[] bindings) {
        // The first and third arguments are 0 and null; no view references are passed to the base
        // class.
        super(0, root, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so hasPendingBindings() reports true until the first executeBindings()
        // clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change is reported.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
