/*
 * Binds a channel name row whose four views come in through the constructor, and applies one
 * drawable to the divider view when the binding has been fully invalidated. dirtyFlags is its only
 * state: invalidateAll() sets it, hasPendingBindings() reports it and executeBindings() consumes
 * it, each under the binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

/**
 * DataBinding implementation for {@link ChannelNameBinding2}
 */
public final class ChannelNameBinding3 extends ChannelNameBinding2 {
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0 because the constructor never calls invalidateAll(). Until a caller invalidates
     * the binding, nothing is pending and executeBindings() does nothing.
     */
    public long dirtyFlags;

    public ChannelNameBinding3(Object component, View root, ChannelNameCommonView channelNameCommon,
            ShapeableImageView image2, AppCompatTextView approval, View divider) {
        super(component, root, channelNameCommon, image2, approval, divider);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and resetting in one locked step means that if two passes overlap, only the
        // first sees bit 1. The second reads 0 and leaves the divider alone.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll(). So the divider drawable is applied on a full rebind and never
        // on any other path.
        if ((dirtyFlags & 1L) != 0L) {
            View view = divider;
            ImageBinder.setCornerRadius(view, ResourceResolver.getDrawable(2131165412, view), null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object boundObject, int sourceFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Every variable id is accepted and its value dropped.
        return true;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363318, 2);
        viewIds.put(2131364255, 3);
        viewIds.put(2131362498, 4);
        viewIds.put(2131365337, 5);
    }
}
