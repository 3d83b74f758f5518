/*
 * Binds a list row with an icon, two texts, a button and a divider, and it has no variables or
 * expressions to apply. The constructor casts the slots filled by mapBindings and passes them to
 * DividerButtonBinding. invalidateAll sets bit 0x1, and executeBindings only clears the flags, so
 * pending work never touches a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;

import app.base.BaseViewModel;

public final class SimpleActionItemBinding extends DividerButtonBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 1 to 5, and slot 0 is the root ConstraintLayout, hence the size 6 passed
        // to mapBindings.
        sViewsWithIds.put(2131363700, 1);
        sViewsWithIds.put(2131365971, 2);
        sViewsWithIds.put(2131365970, 3);
        sViewsWithIds.put(2131362106, 4);
        sViewsWithIds.put(2131362802, 5);
    }

    public SimpleActionItemBinding(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private SimpleActionItemBinding(View root, Object[] bindings) {
        super(null, root
        , (TeviButton) bindings[4]
        , (TeviDivider) bindings[5]
        , (ShapeableImageView) bindings[1]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set when the field is initialised, and invalidateAll in the constructor then
     * narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
