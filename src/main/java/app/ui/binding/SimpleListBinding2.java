/*
 * Binds a list screen layout that has no observed data: it only ever sets the footer view's
 * background, and only on a pass after invalidateAll. It reads no view model and watches no field,
 * so a pass without that bit set does nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class SimpleListBinding2 extends ConfettiFragmentBinding {
    /**
     * Maps five view ids to slots 2 to 6 of a binding array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * This field has no initializer, so it starts at 0. Nothing is drawn until invalidateAll() sets bit 0.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_ds, 2);
        sparseIntArray.put(R.id.content_container, 3);
        sparseIntArray.put(R.id.empty_list_view, 4);
        sparseIntArray.put(R.id.title_empty, 5);
        sparseIntArray.put(R.id.empty_list_description, 6);
    }

    public SimpleListBinding2(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, linearLayout, linearLayout2, recyclerView, materialTextView, materialTextView2);
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The background is applied only on a full rebind, since invalidateAll() is the only place that sets
        // bit 1.
        if ((j & 1) != 0) {
            LinearLayout linearLayout = this.footerView;
            // The four trailing null arguments fill the remaining parameters of setBackground.
            BindingAdapters.setBackground(linearLayout, ResourceUtils.getDrawable(linearLayout, 2131165412), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the pass that consumes its bit.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every change, since this binding registers nothing to observe.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Returns true for any id yet stores nothing, so setting a view model has no effect on what is
     * drawn.
     */
    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }
}
