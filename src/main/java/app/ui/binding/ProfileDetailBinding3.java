/*
 * Concrete binding for a detail page whose 19 views are held by DetailPageBinding: three buttons,
 * two shaped images, a linear layout, a recycler view, an app bar, ten text views and a progress
 * bar. It binds no expressions, so its own state is one dirty word guarded by the instance lock.
 * invalidateAll() sets that word to 1 and requests a rebind, executeBindings() zeroes it, and
 * hasPendingBindings() reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class ProfileDetailBinding3 extends DetailPageBinding {

    /**
     * Static table from key to slot number 1 to 21, filled once when the class loads and shared by
     * all instances.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Dirty bits, where zero means no pass is pending; only invalidateAll() makes this nonzero.
     */
    public long pendingFlags;

    static {
        viewIdMap.put(2131365174, 1);
        viewIdMap.put(2131363318, 2);
        viewIdMap.put(2131365305, 3);
        viewIdMap.put(2131363737, 4);
        viewIdMap.put(2131365940, 5);
        viewIdMap.put(2131366033, 6);
        viewIdMap.put(2131362802, 7);
        viewIdMap.put(2131366062, 8);
        viewIdMap.put(2131364211, 9);
        viewIdMap.put(2131362357, 10);
        viewIdMap.put(2131365806, 11);
        viewIdMap.put(2131366063, 12);
        viewIdMap.put(2131365339, 13);
        viewIdMap.put(2131366064, 14);
        viewIdMap.put(2131362260, 15);
        viewIdMap.put(2131362803, 16);
        viewIdMap.put(2131365296, 17);
        viewIdMap.put(2131364190, 18);
        viewIdMap.put(2131365866, 19);
        viewIdMap.put(2131362309, 20);
        viewIdMap.put(2131364704, 21);
    }

    public ProfileDetailBinding3(Object binding, View root, TeviButton element, TeviButton element1, TeviButton element2, ShapeableImageView element3, ShapeableImageView element4, LinearLayout element5, TeviRecyclerView element6, DsAppBar element7, MaterialTextView element8, MaterialTextView element9, MaterialTextView element10, MaterialTextView element11, MaterialTextView element12, MaterialTextView element13, MaterialTextView element14, MaterialTextView element15, MaterialTextView element16, MaterialTextView element17, ProgressBar element18) {
        super(binding, root, element, element1, element2, element3, element4, element5, element6, element7, element8, element9, element10, element11, element12, element13, element14, element15, element16, element17, element18);
    }

    @Override
    protected final void executeBindings() {
        // No expressions to apply; the flags are still reset so hasPendingBindings() returns false afterwards.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The rebind is requested after the lock is released, so requestRebind() never runs
            // while this instance's monitor is held.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int index, Object vm) {
        // Every index is accepted and the value is discarded.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int index, Object target, int field) {
        // Returns false for every change, so no observed field marks this binding dirty.
        return false;
    }

}
