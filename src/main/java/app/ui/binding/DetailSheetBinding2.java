/*
 * Forwards twelve views unchanged to SettingsBindingBase and keeps a single dirty bit that records
 * whether a rebind is pending. No variable or observed field updates any view. executeBindings
 * only clears the flag, so invalidateAll followed by a rebind leaves the views as they were.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class DetailSheetBinding2 extends SettingsBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll sets bit 0x1;
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131365174, 1);
        sViewsWithIds.put(2131363508, 2);
        sViewsWithIds.put(2131365332, 3);
        sViewsWithIds.put(2131365331, 4);
        sViewsWithIds.put(2131365404, 5);
        sViewsWithIds.put(2131365282, 6);
        sViewsWithIds.put(2131365437, 7);
        sViewsWithIds.put(2131365330, 8);
        sViewsWithIds.put(2131362184, 9);
        sViewsWithIds.put(2131362163, 10);
    }

    public DetailSheetBinding2(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton
            , ConstraintLayout layout, DsAppBar appBar, AppCompatTextView textView1, AppCompatTextView textView2
            , AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5
            , AppCompatTextView textView6) {
        super(bindingComponent, root, firstButton, secondButton, layout, appBar, textView1, textView2, textView3
            , textView4, textView5, textView6);
    }

    @Override
    public final void invalidateAll() {
        // The write here, the read in hasPendingBindings and the reset in executeBindings all lock
        // on this, so a flag set on one thread is seen by a rebind on another.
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
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
