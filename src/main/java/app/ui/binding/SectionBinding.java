/*
 * Binds a separator layout whose only bound work is fixed divider drawables: invalidateAll() sets
 * bit 1, and the scheduled executeBindings() applies the same drawable resource to dividerTop and
 * dividerBottom in different positions.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class SectionBinding extends MetricsBinding {

    /**
     * Maps six ids to slots 3 to 8.
     */
    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.tvSeparator, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.tvSeparator2, 5);
        sparseIntArray.put(R.id.tvComment, 6);
        sparseIntArray.put(R.id.tvSeparator3, 7);
        sparseIntArray.put(R.id.tvComment2, 8);
    }

    /**
     * Passes the views to the base class unchanged and sets no flag, so the drawables are applied
     * only after invalidateAll() is called.
     */
    public SectionBinding(Object obj, View view, View view2,
                          View view3, MaterialTextView materialTextView,
                          MaterialTextView materialTextView2, MaterialTextView materialTextView3,
                          MaterialTextView materialTextView4) {
        super(obj, view, view2, view3, materialTextView, materialTextView2,
                materialTextView3, materialTextView4);
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll(), so the drawables are applied on the first bind and on each
        // forced rebind, never in response to data changes.
        if ((j & 1) != 0) {
            // dividerTop gets the drawable in the second and fourth drawable arguments, each
            // fetched against dividerTop itself.
            BindingAdapters.setCompoundDrawables(this.dividerTop,
                    null, ResourceUtils.getDrawable(2131165563,
                            this.dividerTop), null, ResourceUtils.getDrawable(2131165563,
                            this.dividerTop), null);
            // dividerBottom gets it in the third and fifth arguments instead.
            BindingAdapters.setCompoundDrawables(this.dividerBottom,
                    null, null, ResourceUtils.getDrawable(2131165563,
                            this.dividerBottom), null, ResourceUtils.getDrawable(2131165563,
                            this.dividerBottom));
        }
    }

    /**
     * True only between invalidateAll() and the next executeBindings().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the only bit makes the next executeBindings() apply the divider drawables again.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * With nothing observed, no change can dirty this binding.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object variable) {
        return true;
    }
}
