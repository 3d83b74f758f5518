/*
 * Binds a screen with a back toolbar, a swipe-to-refresh area holding a recycler view, a
 * constraint layout and an image. The constructor looks up the views once through the id table and
 * marks the binding dirty. After that, one flag records whether a rebind is owed: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

import app.binding.ToolbarBaseBinding;

public final class ToolbarListBinding extends ToolbarBaseBinding {
    /**
     * Five id-to-slot entries for slots 1 to 5; slot 0 is the root, so mapBindings is asked for 6
     * slots.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        ToolbarListBinding.sViewIdMap.put(2131365174, 1);
        ToolbarListBinding.sViewIdMap.put(2131365082, 2);
        ToolbarListBinding.sViewIdMap.put(2131364625, 3);
        ToolbarListBinding.sViewIdMap.put(2131362710, 4);
        ToolbarListBinding.sViewIdMap.put(2131363439, 5);
    }

    public ToolbarListBinding(final View view) {
        // Passes 0, the view and a null first argument; the views are found only afterwards, so
        // the superclass receives none of them.
        super(0, view, null);
        // Starts with every bit set so the binding counts as pending before invalidateAll() resets it to 1.
        this.dirtyFlags = -1L;
        final Object[] r = mapBindings(null, view, 6, null, ToolbarListBinding.sViewIdMap);
        // Each slot is cast to the type expected there; if the layout puts a view of another type
        // in that slot, the cast throws a ClassCastException here.
        final ConstraintLayout mboundView1 = (ConstraintLayout)r[4];
        final ShapeableImageView mboundView2 = (ShapeableImageView)r[5];
        final TeviRecyclerView mboundView3 = (TeviRecyclerView)r[3];
        final SwipeRefreshLayout mboundView4 = (SwipeRefreshLayout)r[2];
        final TeviToolbarBack mboundView5 = (TeviToolbarBack)r[1];
        ((ConstraintLayout)r[0]).setTag(null);
        // Runs before invalidateAll(), so the root is registered before the first dirty mark.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object n2) {
        return true;
    }
}
