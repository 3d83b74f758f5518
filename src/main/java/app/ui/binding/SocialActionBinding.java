/*
 * Binding for a layout with a main and a sub solid button, an image and a text view, carrying no
 * variables or observed data. executeBindings() only clears the dirty bits, so a pass scheduled by
 * invalidateAll() changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonSolidSub;

import app.base.BaseViewModel;

public final class SocialActionBinding extends ImageButtonBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0. Only invalidateAll() sets it, and executeBindings() resets it.
     */
    public long pendingFlags;

    // view id -> binding index
    static {
        viewIdMap.put(2131365059, 1);
        viewIdMap.put(2131363329, 2);
        viewIdMap.put(2131362050, 3);
        viewIdMap.put(2131366061, 4);
        viewIdMap.put(2131365393, 5);
        viewIdMap.put(2131362165, 6);
        viewIdMap.put(2131362374, 7);
        viewIdMap.put(2131364521, 8);
    }

    public SocialActionBinding(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, TeviButtonSolidSub teviButtonSolidSub, ShapeableImageView shapeableImageView, MaterialTextView materialTextView) {
        super(obj, view, teviButtonSolidMain, teviButtonSolidSub, shapeableImageView, materialTextView);
    }

    @Override
    protected final void executeBindings() {
        // No view is touched. The lock keeps the reset consistent with hasPendingBindings() and
        // invalidateAll(), which use the same lock.
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks the initial bind; requestRebind() then schedules executeBindings(), which simply clears it.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Returns true for any id without storing the value.
        return true;
    }
}
