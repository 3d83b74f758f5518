/*
 * Binds an avatar card layout whose only bound work is a tinted drawable on rdImg. The public
 * constructor maps the root view into a 6-slot array and hands all six slots to the superclass. It
 * then clears the tags on consp and rdImg and calls invalidateAll(), which sets bit 1 and
 * schedules a rebind. executeBindings() takes and clears the flags under the lock and applies the
 * drawable. There are no variables or observed fields, so setVariable() and onFieldChange() change
 * nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class AvatarCardBinding extends BaseAvatarBinding {

    /**
     * Sends each view ID to its slot in the array that mapBindings fills; slots 2 to 5 are listed,
     * and slots 0 and 1 are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every bit is set before invalidateAll() narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131365245, 2);
        sViewsWithIds.put(2131363386, 3);
        sViewsWithIds.put(2131365246, 4);
        sViewsWithIds.put(2131363623, 5);
    }
    public AvatarCardBinding(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private AvatarCardBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0]
            , (ShapeableImageView) bindings[1]
            , (ShapeableImageView) bindings[3]
            , (ShapeableImageView) bindings[5]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            );
        this.consp.setTag(null);
        this.rdImg.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a bit set by another thread after
        // this point is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll() sets bit 1, so the drawable is applied only on a full rebind.
        if ((dirtyFlags & 0x1L) != 0) {
                    BindingAdapters.bindDrawables(this.rdImg, ResourceUtils.getTintedDrawable(this.rdImg, 2131165607), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is still set, which means executeBindings() has not yet consumed the
        // last invalidation.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
             }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
         }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
