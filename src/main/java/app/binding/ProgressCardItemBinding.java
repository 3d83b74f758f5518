/*
 * Concrete ProgressCardBinding whose only binding work is sizing compound drawables on three views
 * from dimension resources. invalidateAll sets dirty bit 1 and requests a rebind. executeBindings
 * takes and clears the flags under the instance lock, then, if bit 1 was set, passes each view and
 * its dimension to BindingAdapters.setCompoundDrawableSize. No variables or observed fields feed
 * the views, so the sizes are applied again after each invalidateAll and at no other time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.image.TeviImageCircleStrokeView;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class ProgressCardItemBinding extends ProgressCardBinding {

    /**
     * Maps eleven view ids to binding slots 4 through 14; the last entry uses a named R.id
     * reference instead of a numeric id.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ProgressCardItemBinding(Object DataBindingComponent, View root, FrameLayout frameLayout, ShapeableImageView shapeableImageView, TeviImageCircleStrokeView teviImageCircleStrokeView, TeviImageCircleStrokeView teviImageCircleStrokeView2, TeviImageCircleStrokeView teviImageCircleStrokeView3,
                                    ShapeableImageView shapeableImageView2, ProgressBar progressBar, LinearProgressIndicator linearProgressIndicator, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, View statusView) {
        super(DataBindingComponent, root, frameLayout, shapeableImageView, teviImageCircleStrokeView, teviImageCircleStrokeView2, teviImageCircleStrokeView3, shapeableImageView2, progressBar, linearProgressIndicator, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, statusView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365358, 4);
        sViewsWithIds.put(2131365773, 5);
        sViewsWithIds.put(2131364186, 6);
        sViewsWithIds.put(2131363726, 7);
        sViewsWithIds.put(2131365839, 8);
        sViewsWithIds.put(2131363150, 9);
        sViewsWithIds.put(2131363319, 10);
        sViewsWithIds.put(2131363320, 11);
        sViewsWithIds.put(2131363321, 12);
        sViewsWithIds.put(2131363303, 13);
        sViewsWithIds.put(R.id.status_view, 14);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the lock means an invalidateAll that races with this
            // call sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is the only bit ever set, by invalidateAll, so this block runs once after each
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0L) {
            View progressView = this.linearProgress;
            // The progress indicator's size is read straight from its own Resources, while the two
            // text views go through ResourceUtils.getDimension with the view and a resource id.
            // All four drawable arguments are passed as null.
            BindingAdapters.setCompoundDrawableSize(progressView, progressView.getResources().getDimension(2131165456), null, null, null, null);
            MaterialTextView secondaryView = this.secondaryText;
            BindingAdapters.setCompoundDrawableSize(secondaryView, ResourceUtils.getDimension(secondaryView, 2131165398), null, null, null, null);
            MaterialTextView quinaryView = this.quinaryText;
            BindingAdapters.setCompoundDrawableSize(quinaryView, ResourceUtils.getDimension(quinaryView, 2131165573), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return true;
    }
}
