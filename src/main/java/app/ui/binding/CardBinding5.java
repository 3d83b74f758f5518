/*
 * Binds a card layout with two icons, two buttons, two plain views and a root FrameLayout,
 * applying one dimension resource to four of those views in a single setup pass. The constructor
 * fills a 13-slot view array, passes ten views to the superclass and keeps the root and the two
 * plain views as fields. It then calls invalidateAll(). executeBindings() acts only on bit 1,
 * which only invalidateAll() sets, so the dimension work repeats only after a full invalidation.
 * setVariable() and onFieldChange() react to nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;

public final class CardBinding5 extends DialogActionsBinding {
    /**
     * Slots 5 to 12 are found through this id map. Slots 0 to 4, including the root, have no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 means the setup pass is still pending. It starts at -1 so every bit is set until invalidateAll()
     * narrows it.
     */
    public long dirtyFlags;
    public final FrameLayout container;
    public final View topView;
    public final View bottomView;

    static {
        sViewsWithIds.put(2131362761, 5);
        sViewsWithIds.put(2131362258, 6);
        sViewsWithIds.put(2131364176, 7);
        sViewsWithIds.put(2131365815, 8);
        sViewsWithIds.put(2131362759, 9);
        sViewsWithIds.put(2131362259, 10);
        sViewsWithIds.put(2131364175, 11);
        sViewsWithIds.put(2131365814, 12);
    }

    public CardBinding5(View view) {
        // 13 is one past the highest slot, 12.
        this(view, mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private CardBinding5(View view, Object[] views) {
        // Each cast must match the view type at that slot in the layout. A mismatch fails here
        // with a ClassCastException.
        super(null, view, (TeviButton) views[6], (TeviButton) views[10], (ConstraintLayout) views[9], (ConstraintLayout) views[5], (ShapeableImageView) views[1], (ShapeableImageView) views[3], (LinearLayout) views[11], (LinearLayout) views[7], (MaterialTextView) views[12], (MaterialTextView) views[8]);
        this.dirtyFlags = -1L;

        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.container = (FrameLayout) views[0];
        this.container.setTag(null);
        this.topView = (View) views[2];
        this.topView.setTag(null);
        this.bottomView = (View) views[4];
        this.bottomView.setTag(null);

        // setRootTag() must run before invalidateAll(), because invalidateAll() asks for a rebind of a view that has to be
        // registered first.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        // Reads and clears the flags under the lock, so a bit set by another thread while the
        // views are updated below is kept for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: construction leaves dirtyFlags at 1, so this test passes once. A second
        // executeBindings() with no new invalidation reads 0 and skips the block.
        if ((j & 1L) != 0) {
            ShapeableImageView imageView = this.leftIcon;
            // Each of the four calls reads the same dimension resource from that view's own
            // Resources.
            adapters.ImageBinder.bindDimensions(imageView, imageView.getResources().getDimension(2131165412), null, null, null, null);
            ShapeableImageView imageView2 = this.rightIcon;
            adapters.ImageBinder.bindDimensions(imageView2, imageView2.getResources().getDimension(2131165412), null, null, null, null);
            View view = this.topView;
            adapters.ImageBinder.bindDimensions(view, view.getResources().getDimension(2131165412), null, null, null, null);
            View view2 = this.bottomView;
            adapters.ImageBinder.bindDimensions(view2, view2.getResources().getDimension(2131165412), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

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
    public final boolean setVariable(int i, Object viewModel) {
        // Returns true for every id although nothing is stored.
        return true;
    }
}
