/*
 * Sets a fixed drawable as the background of anchorView and binds nothing else: it has no
 * variables and no observed fields. Its single dirty bit, 0x1, is set only by invalidateAll, so
 * the background is applied on the pass after each full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import adapters.BindingAdapters;
import resources.ResourceUtils;

import app.base.BaseViewModel;

public final class SimpleBackgroundBinding extends AnchorViewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 2);
        sViewsWithIds.put(R.id.primaryTab, 3);
    }

    /**
     * Starts at zero, so executeBindings applies nothing until invalidateAll has been called.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((1L & flags) != 0L) {
            View anchorView = this.anchorView;
            BindingAdapters.setBackground(anchorView, ResourceUtils.getDrawable(2131165412, anchorView), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public SimpleBackgroundBinding(Object component, View view, View anchorView) {
        super(component, view, anchorView);
    }
}
