/*
 * Binds a six-slot card layout that has no variables and no observed fields, so its binding cycle
 * only tracks whether a pass is pending. The constructor maps the inflated views into slots, hands
 * slots 1 and 2 to the base, keeps slot 0 as the root frame and then invalidates. From then on
 * hasPendingBindings reports true until executeBindings clears the single flag, and nothing else
 * sets it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageCardBinding5 extends ContainerBinding3 {
    /**
     * Maps view ids to slot indexes 1 to 5 for mapBindings; slot 0 is not listed because it holds
     * the root frame.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final FrameLayout frameRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362736, 1);
        sparseIntArray.put(2131363360, 2);
        sparseIntArray.put(2131363342, 3);
        sparseIntArray.put(2131363549, 4);
        sparseIntArray.put(2131365425, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 1 and requests a rebind; this replaces the -1 the constructor stores just before
     * calling it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }

    public ImageCardBinding5(View view) {
        // mapBindings returns 6 slots, index 0 for the root and 1 to 5 resolved through
        // viewsWithIds, with no include table.
        this(view, mapBindings(null, view, 6, null, viewsWithIds));
    }

    private ImageCardBinding5(View view, Object[] views) {
        super(null, view, (ConstraintLayout) views[1], (FrameLayout) views[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[1];
        ShapeableImageView shapeableImageView = (ShapeableImageView) views[3];
        FrameLayout frameLayout = (FrameLayout) views[2];
        ShapeableImageView shapeableImageView2 = (ShapeableImageView) views[4];
        MaterialTextView materialTextView = (MaterialTextView) views[5];
        this.dirtyFlags = -1;
        FrameLayout rootFrame = (FrameLayout) views[0];
        this.frameRoot = rootFrame;
        // Clears the tag that let the root frame be found, then setRootTag ties the root view back
        // to this binding before the first invalidate.
        rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
