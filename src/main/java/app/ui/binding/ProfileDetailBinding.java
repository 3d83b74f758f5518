/*
 * Binds a profile detail layout whose only bound work is setting a drawable on four text views.
 * The views come from the caller and go to the superclass, except btnMore, which the constructor
 * looks up in the root by ID. invalidateAll() sets bit 1 and requests a rebind. executeBindings()
 * then passes a drawable to bindDrawables for time, tvState, tvLikeCount and tvDate, with the
 * other four arguments null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class ProfileDetailBinding extends BaseProfileBinding {

    /**
     * Maps view IDs to slots 5 to 10; the ID for slot 9 is the same one the constructor uses to
     * find btnMore.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    /** Slot 9 (the more button), which the mapper casts but does not pass to the constructor. */
    public final AppCompatImageView btnMore;


    static {
        sViewsWithIds.put(2131363403, 5);
        sViewsWithIds.put(2131365618, 6);
        sViewsWithIds.put(2131366038, 7);
        sViewsWithIds.put(2131365267, 8);
        sViewsWithIds.put(2131363002, 9);
        sViewsWithIds.put(2131363569, 10);
    }
    /**
     * The constructor calls no invalidateAll(), so flags stay 0 until the caller requests a rebind.
     */
    public ProfileDetailBinding(Object bindingComponent, View root, ConstraintLayout consp, ShapeableImageView avatar, ShapeableImageView cover, AppCompatTextView name, MaterialTextView time, MaterialTextView tvPrice, MaterialTextView tvState, MaterialTextView tvLikeCount, MaterialTextView tvDate, AppCompatTextView badge) {
        super(bindingComponent, root, consp, avatar, cover, name, time, tvPrice, tvState, tvLikeCount, tvDate, badge);
        // Looked up in the root rather than passed in; findViewById returns null if the root has
        // no view with this ID.
        this.btnMore = root.findViewById(2131363002);
    }


    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Only bit 1 is ever set, so every pass that follows invalidateAll() reapplies all four
        // drawables.
        if ((dirtyFlags & 0x1L) != 0) {
                    // time and tvState share one drawable resource and tvLikeCount and tvDate
                    // share another; each drawable is loaded separately for its view through
                    // ResourceUtils.getDrawable.
                    BindingAdapters.bindDrawables(this.time, ResourceUtils.getDrawable(this.time, 2131165437), null, null, null, null);
                    BindingAdapters.bindDrawables(this.tvState, ResourceUtils.getDrawable(this.tvState, 2131165437), null, null, null, null);
                    BindingAdapters.bindDrawables(this.tvLikeCount, ResourceUtils.getDrawable(this.tvLikeCount, 2131165606), null, null, null, null);
                    BindingAdapters.bindDrawables(this.tvDate, ResourceUtils.getDrawable(this.tvDate, 2131165606), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Accepts any ID without storing a value.
        return true;
    }

}
