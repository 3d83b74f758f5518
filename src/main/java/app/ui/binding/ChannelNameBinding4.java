/*
 * Gives the divider of a channel name row a corner radius on each full rebind. invalidateAll()
 * sets bit 1 and calls requestRebind(), which leads to executeBindings(). That method takes and
 * clears the flags under the lock, reads the radius from a dimension resource and passes it to the
 * binding adapter with the four per-corner values null. There are no variables or observed fields,
 * so only invalidateAll() makes this binding dirty again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class ChannelNameBinding4 extends ChannelHeaderBinding3
{
    /**
     * Maps view ids that carry no binding tag to their slot in the array of mapped views.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363318, 2);
        VIEW_IDS.put(R.id.text_view, 3);
        VIEW_IDS.put(R.id.name_view, 4);
        VIEW_IDS.put(2131365337, 5);
    }

    public ChannelNameBinding4(Object obj, View view, ChannelNameCommonView channelNameCommonView, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView, View view4)
    {
        super(obj, view, channelNameCommonView, shapeableImageView, appCompatTextView, view4);
    }
    @Override
    protected final void executeBindings()
    {
        View view;
        long dirtyFlags;
        synchronized (this)
        {
            // The flags are copied and zeroed in one locked block, so a bit set by another thread
            // during the pass stays set for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is only ever set by invalidateAll(), so the radius is applied once per full
        // rebind.
        if ((dirtyFlags & 1) != 0)
        {
            view = this.divider;
            BindingAdapters.setCornerRadius(view, ResourceUtils.viewDimension(2131165412, view), null, null, null, null);
        }
    }
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags == 0)
            {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int i, Object object, int i2)
    {
        return false;
    }
    @Override
    public final boolean setVariable(int i, Object baseViewModel)
    {
        return true;
    }
}
