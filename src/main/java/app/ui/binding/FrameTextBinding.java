/*
 * Binds a frame that holds one text view, giving the text view a corner radius from a dimension
 * resource. The constructor maps the two views, clears their tags and calls invalidateAll(), which
 * sets bit 1 and asks for a rebind. executeBindings() takes and clears the flags under the lock
 * and applies the radius when bit 1 is set. There are no variables or observed fields, so only
 * invalidateAll() makes it dirty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class FrameTextBinding extends n_2
{
    public final MaterialTextView titleView;
    public long dirtyFlags;
    public final FrameLayout frameLayout;
    public FrameTextBinding(View view)
    {
        // Maps 2 views with no id table, so both come from binding tags: the frame at slot 0 and
        // the text at slot 1.
        this(view, mapBindings(null, view, 2, null, null));
    }

    // bindings holds the views mapped from the layout: the root frame and its text
    private FrameTextBinding(View view, Object[] bindings)
    {
        // Passes zero observed local fields up, which matches onFieldChange() never reporting a
        // change.
        super(0, view, null);
        this.titleView = (MaterialTextView) bindings[1];
        // All bits stay set until invalidateAll() narrows them to 1, so the binding counts as
        // pending from construction.
        this.dirtyFlags = -1;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    protected final void executeBindings()
    {
        MaterialTextView view;
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0)
        {
            view = this.titleView;
            BindingAdapters.setCornerRadius(view, ResourceUtils.getDimension(view, 2131165420), null, null, null, null);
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
