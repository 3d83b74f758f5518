/*
 * Binds a two-text item whose layout, leftText and rightText views come from the caller and go to
 * the superclass. No expressions are bound. invalidateAll() sets bit 2 and requests a rebind,
 * executeBindings() only clears the flags, and setVariable() accepts ID 61 while storing nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;
import app.post3.PostDetailViewModel;

public final class TwoTextItemBinding extends BaseTwoTextBinding {

    /**
     * Maps three view IDs to slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Zero until invalidateAll() runs, so hasPendingBindings() starts out false.
     */
    public long mDirtyFlags;


    static {
        sViewsWithIds.put(2131366061, 1);
        sViewsWithIds.put(2131363303, 2);
        sViewsWithIds.put(2131365393, 3);
    }
    /**
     * As with the other view-passing constructors, no initial invalidateAll() is made here.
     */
    public TwoTextItemBinding(Object bindingComponent, View root, ConstraintLayout layout, MaterialTextView leftText, MaterialTextView rightText) {
        super(bindingComponent, root, layout, leftText, rightText);
    }


    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the pass's only effect, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
             }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The rebind bit is 2 here, yet executeBindings() never tests it; it only clears flags.
            mDirtyFlags = 0x2L;
         }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // A null value passes the cast, a value of another type throws ClassCastException, and
            // any other ID returns false.
            if (61 == variableId) {
                // the variable is only type-checked; nothing in this layout binds it
                PostDetailViewModel vm = (PostDetailViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


}
