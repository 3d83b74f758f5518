/*
 * Binds a media card layout that takes no variables. The constructor collects nine views by id,
 * passes eight of them to CardBinding6 and keeps the root FrameLayout itself. A single dirty bit,
 * set by invalidateAll() and cleared by executeBindings(), is all the state it tracks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class MediaCardBinding2 extends CardBinding6 {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    /**
     * Slot 0 of the mapped views; it is the only view this class holds beyond those the superclass
     * stores.
     */
    public final FrameLayout rootFrame;

    public MediaCardBinding2(View root) {
        this(root, mapBindings(null, root, 9, null, viewsWithIds));
    }

    private MediaCardBinding2(View root, Object[] views) {
        super(null, root, (ConstraintLayout)views[5], (ConstraintLayout)views[1], (ShapeableImageView)views[6], (ShapeableImageView)views[2], (LinearLayout)views[7], (LinearLayout)views[3], (MaterialTextView)views[8], (MaterialTextView)views[4]);
        // Collects 9 views: slot 0 is the root and slots 1 to 8 come from viewsWithIds; the index
        // passed for each cast must match that table.
        // All bits set until invalidateAll() replaces them with the single full-rebind bit.
        dirtyFlags = -1L;
        rootFrame = (FrameLayout)views[0];
        rootFrame.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1, so hasPendingBindings() is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Every id returns true, and nothing is stored or marked dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int methodExpectations) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass has nothing to set and only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    static {
        // View ids mapped to their slot in the bound views array
        viewsWithIds = new SparseIntArray();
        // The superclass receives these slots in pairs, 5 and 1, 6 and 2, 7 and 3, 8 and 4, so
        // moving an id to another slot changes which field gets that view.
        viewsWithIds.put(2131362760, 1);
        viewsWithIds.put(2131363403, 2);
        viewsWithIds.put(2131364176, 3);
        viewsWithIds.put(2131365815, 4);
        viewsWithIds.put(2131362759, 5);
        viewsWithIds.put(2131363343, 6);
        viewsWithIds.put(2131364175, 7);
        viewsWithIds.put(2131365814, 8);
    }
}
