/*
 * Gives the frame and the second image of a framed image layout their corner radii on each full
 * rebind. invalidateAll() sets bit 1 and asks for a rebind. executeBindings() copies and clears
 * the flags under the lock, then reads one dimension resource per view and passes it to the corner
 * radius adapter with the per-corner values null. There are no variables or observed fields, so
 * setVariable() and onFieldChange() change nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class OverlayImageBinding extends FramedImagesBinding
{
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    static
    {
        VIEW_IDS = new SparseIntArray();
        // Only the second image is found by id, at slot 2.
        VIEW_IDS.put(R.id.image_two, 2);
    }

    public OverlayImageBinding(Object obj, View view, FrameLayout frameLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2)
    {
        super(obj, view, frameLayout, shapeableImageView, shapeableImageView2);
    }
    @Override
    protected final void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both radii share bit 1, so they are always applied in the same pass.
        if ((dirtyFlags & 1) != 0)
        {
            FrameLayout frame = this.frame;
            BindingAdapters.setCornerRadius(frame, ResourceUtils.getDimension(frame, 2131165608), null, null, null, null);
            ShapeableImageView imageTwo = this.imageTwo;
            // The image reads its radius through getDimensionSize, while the frame uses
            // getDimension, and each reads its own resource.
            BindingAdapters.setCornerRadius(imageTwo, ResourceUtils.getDimensionSize(imageTwo, 2131165606), null, null, null, null);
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
        switch (i)
        {
            default:
            {
                return false;
            }
        }
    }
    @Override
    public final boolean setVariable(int i, Object baseViewModel)
    {
        // Any variable id is reported as set, though the value is dropped.
        return true;
    }
}
