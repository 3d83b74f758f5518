package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

/**
 * A layout with no bound variables. Its binding only tracks the one initial-bind flag and clears
 * it.
 */
public final class TextButtonBinding2 extends ToolbarBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362496, 1);
    }
    // Dirty flag
    public long mDirtyFlags = -1L;

    public TextButtonBinding2(View root) {
        // 2 slots: index 0 is the root and index 1 the id-only view.
        this(root, androidx.databinding.n_2.r(root, 2, null, sViewsWithIds));
    }
    private TextButtonBinding2(View root,Object[] bindings) {
        super(0, root, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        y(root);
        p();
    }

    @Override
    public final void p() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        u();
    }

    @Override
    public final boolean n() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean z(int variableId, Object variable)  {
        // This returns true for every id, even though no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
