package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

/**
 * Nine views, slots 3 to 11, are found by id, and their slots continue after the tagged views.
 */
public final class DividerListBinding extends SingleViewBinding5 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363408, 3);
        sparseIntArray.put(2131364141, 4);
        sparseIntArray.put(2131365366, 5);
        sparseIntArray.put(2131365990, 6);
        sparseIntArray.put(2131364143, 7);
        sparseIntArray.put(2131365252, 8);
        sparseIntArray.put(2131364090, 9);
        sparseIntArray.put(2131363380, 10);
        sparseIntArray.put(2131365823, 11);
    }

    /**
     * Unlike the other bindings here, this constructor sets no tags, calls neither setRootTag() nor invalidateAll(),
     * and leaves dirtyFlags at 0. A pass therefore runs only if something else invalidates the
     * binding.
     */
    public DividerListBinding(Object obj, View view, View view2, View view3) {
        super(obj, view, view2, view3);
    }

    @Override
    protected final void executeBindings() {
        // The flags are taken and cleared under the lock, so a concurrent invalidate is kept for
        // the next pass.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is the only flag, and it is set by invalidateAll(). The two spacing resources are applied to
        // contentView and extra.
        if ((flags & 1) != 0) {
            ImageBinder.applySpacing(this.contentView, ResourceResolver.resolveDimension(2131165405, this.contentView), null, null, null, null);
            ImageBinder.applySpacing((View) this.extra, ResourceResolver.resolveDimension(2131165412, (View) this.extra), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * No variables exist, so every id is accepted without effect.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return true;
    }

}
