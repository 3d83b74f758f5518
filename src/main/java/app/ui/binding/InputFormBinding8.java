/*
 * Binds an input form with three input views, applying one dimension resource to all three when
 * bit 1 of dirtyFlags is set. This constructor only forwards its views to the superclass. It does
 * not map views, register the root or call invalidateAll(), so dirtyFlags keeps Java's default of
 * 0 and hasPendingBindings() is false until invalidateAll() runs. setVariable() accepts any id
 * without storing anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;
import com.drasavio.android.R;

public final class InputFormBinding8 extends FormBinding8 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Slots 4 to 13 are found by id. The id map is not used by this class's constructor.
        sViewsWithIds.put(2131366061, 4);
        sViewsWithIds.put(2131363419, 5);
        sViewsWithIds.put(2131364215, 6);
        sViewsWithIds.put(2131365349, 7);
        sViewsWithIds.put(2131362365, 8);
        sViewsWithIds.put(2131362754, 9);
        sViewsWithIds.put(2131363377, 10);
        sViewsWithIds.put(2131365247, 11);
        sViewsWithIds.put(2131362133, 12);
        sViewsWithIds.put(R.id.progress_view, 13);
    }

    /**
     * The caller supplies all ten views already resolved; this constructor does no lookup of its
     * own.
     */
    public InputFormBinding8(Object obj, View view, TeviButton button, TeviButtonSolidMain button2, ConstraintLayout constraintLayout, AppCompatEditText editText, AppCompatEditText editText2, AppCompatEditText editText3, ShapeableImageView shapeableImageView, LinearLayout linearLayout, MaterialTextView materialTextView, ProgressBar progressBar) {
        super(obj, view, button, button2, constraintLayout, editText, editText2, editText3, shapeableImageView, linearLayout, materialTextView, progressBar);
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set during the pass below is kept for
            // the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after invalidateAll() dirtyFlags is 1, 1 & 1 is nonzero and the three views are
        // sized. The next call reads 0 and does nothing.
        if ((j & 1) != 0) {
            View view = this.titleInput;
            // The dimension is read from each view's own Resources, so all three views get the
            // same resource value.
            adapters.ImageBinder.bindDimensions(view, view.getResources().getDimension(2131165563), null, null, null, null);
            View view2 = this.subtitleInput;
            adapters.ImageBinder.bindDimensions(view2, view2.getResources().getDimension(2131165563), null, null, null, null);
            View view3 = this.bodyInput;
            adapters.ImageBinder.bindDimensions(view3, view3.getResources().getDimension(2131165563), null, null, null, null);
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
            // Sets only bit 1, the one bit executeBindings() checks.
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
        // Returns true for every id though the value is discarded.
        return true;
    }
}
