/*
 * Binds a header layout: a divider, two linear layouts, an app bar and four text views are
 * forwarded unchanged to DetailBinding2. The class adds no bound values. One long of dirty flags,
 * guarded by the instance lock, ties invalidateAll(), hasPendingBindings() and executeBindings()
 * together. A rebind only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class DividerHeaderBinding extends DetailBinding2 {
    /**
     * Static and shared by every instance. The block below maps nine resource ids to slots 1
     * through 9, and slot 0 is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * No initializer, and the constructor does not call invalidateAll(), so it stays 0 until
     * invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131365174, 1);
        sViewsWithIds.put(2131366061, 2);
        sViewsWithIds.put(2131364235, 3);
        sViewsWithIds.put(2131366175, 4);
        sViewsWithIds.put(2131365705, 5);
        sViewsWithIds.put(2131365461, 6);
        sViewsWithIds.put(2131362812, 7);
        sViewsWithIds.put(2131364110, 8);
        sViewsWithIds.put(2131365441, 9);
    }

    public DividerHeaderBinding(Object obj, View view, TeviDivider teviDivider, LinearLayout linearLayout, LinearLayout linearLayout2, DsAppBar mboundView1, MaterialTextView mboundView2, MaterialTextView mboundView3, MaterialTextView mboundView4, MaterialTextView mboundView5) {
        super(obj, view, teviDivider, linearLayout, linearLayout2, mboundView1, mboundView2, mboundView3, mboundView4, mboundView5);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only the read. Returning false after leaving the block gives the same
        // answer as returning inside it.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object adapter) {
        return true;
    }
}
