/*
 * Binds an item layout made of a root, an avatar image and two text views. The constructor maps
 * the view tree into an array through VIEWS_WITH_IDS, passes the image and the two text views to
 * the superclass, then calls invalidateAll(). That call queues a rebind. executeBindings() later
 * clears the dirty mask and, only on a full rebind, sizes the avatar image from a dimension
 * resource.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

public final class AvatarItemBinding3 extends AvatarTextBinding7
{

    /**
     * Maps view resource ids to slots in the array that mapBindings() fills; the count of 5 passed
     * in the constructor covers these three slots plus slot 0, the root, and slot 1, the avatar.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static 
    {
        VIEWS_WITH_IDS.put(2131366061, 2);
        VIEWS_WITH_IDS.put(2131366038, 3);
        VIEWS_WITH_IDS.put(2131363303, 4);
    }

    public AvatarItemBinding3(View view)
    {
        this(view, mapBindings(null, view, 5, null, VIEWS_WITH_IDS));
    }

    private AvatarItemBinding3(View view, Object aobj[])
    {
        super(null, view, (ShapeableImageView)aobj[1], (MaterialTextView)aobj[3], (MaterialTextView)aobj[2]);
        // Starting with every bit set keeps the binding pending until invalidateAll() replaces the value with
        // the full-rebind bit.
        mDirtyFlags = -1L;
        ShapeableImageView shapeableimageview = (ShapeableImageView)aobj[4];
        avatarImage.setTag(null);
        ((ConstraintLayout)aobj[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings()
    {
        long l;
        // The mask is copied and cleared under the lock, so a bit set while this pass runs is kept
        // for the next pass rather than lost.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only invalidateAll() sets bit 0, so the image is bound once per full rebind and not on every pass.
        if ((l & 1L) != 0L)
        {
            ShapeableImageView shapeableimageview = avatarImage;
            ImageBinder.bindImage(shapeableimageview, ResourceResolver.resolveImageDimension(shapeableimageview, 2131165607), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object baseviewmodel)
    {
        // Returns true for any id without storing the value, so no variable ever marks this
        // binding dirty.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j)
    {
        // There are no observed fields, so every change report is declined and leaves the mask
        // unchanged.
        return false;
    }
}
