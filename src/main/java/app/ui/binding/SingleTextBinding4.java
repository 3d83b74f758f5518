/*
 * Caption binding around one text view. Its only bound effect is spacing, taken with
 * ResourceUtils.getDimension() and applied to that view when invalidateAll() has set bit 1.
 * Variables are accepted and dropped, and field changes never dirty it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import resources.ResourceUtils;
import app.base.BaseViewModel;

public final class SingleTextBinding4 extends CaptionBinding {

    public static final SparseIntArray sViews = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Six keys, mapping to slots 2 to 7.
        sViews.put(2131363318, 2);
        sViews.put(2131366176, 3);
        sViews.put(2131366051, 4);
        sViews.put(2131364174, 5);
        sViews.put(2131365806, 6);
        sViews.put(2131362802, 7);
    }

    public SingleTextBinding4(Object obj, View view, MaterialTextView materialTextView) {
        // Does not call invalidateAll(), so mDirtyFlags starts at 0 and the caption spacing waits
        // for an explicit invalidateAll().
        super(obj, view, materialTextView);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            // Read and reset under one lock, so a concurrent invalidateAll() is not wiped out by
            // this pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll(), so the spacing is applied on the first bind and again only
        // after another invalidateAll(), never on later rebinds.
        if ((j & 1) != 0) {
            MaterialTextView materialTextView = this.captionText;
            BindingAdapters.applySpacing(materialTextView, ResourceUtils.getDimension(materialTextView, 2131165457), null, null, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is registered for observation, so this never marks the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }
}
