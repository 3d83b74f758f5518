/*
 * Binds a message row (a message layout, a media grid of seven images with a footer, and three
 * included layouts) and hands all binding work to those includes. The static tables give the
 * included layouts and the plain view ids their slots. A change reported by an include sets one
 * bit through onFieldChange, while invalidateAll and setLifecycleOwner fan out to every include.
 * executeBindings clears the flags and then rebinds the toolbar, stats and info includes in that
 * order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class DmPnMessageBinding extends AvatarGridBinding {

    /**
     * Built for 15 slots. Each setIncludes call names the included layouts for one parent slot,
     * the slots they fill and their layout ids.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1, 0x2 and 0x4 mark a change in the info, stats and toolbar includes, and 0x8 marks a
     * full rebind.
     */
    public long mDirtyFlags;
    static {
        // Parent slot 1 holds one include in slot 3, and parent slot 2 holds two includes in slots
        // 4 and 5.
        sIncludes.setIncludes(1, new String[] {"include_dm_pn_msg_reply_item"},
            new int[] {3},
            new int[] {2131559053});
        sIncludes.setIncludes(2, new String[] {"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"},
            new int[] {4, 5},
            new int[] {2131559051, 2131559052});
        // The remaining plain views take slots 6 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365696, 6);
        sViewsWithIds.put(2131363271, 7);
        sViewsWithIds.put(2131363274, 8);
        sViewsWithIds.put(2131363275, 9);
        sViewsWithIds.put(2131363276, 10);
        sViewsWithIds.put(2131363278, 11);
        sViewsWithIds.put(2131363279, 12);
        sViewsWithIds.put(2131363280, 13);
        sViewsWithIds.put(2131364633, 14);
    }

    public DmPnMessageBinding(Object bindingComponent, View root, ConstraintLayout messageLayout,
            ContainerBinding2 statsInclude, ConstraintLayout mediaLayout, ShapeableImageView image1,
            ShapeableImageView image2, ShapeableImageView image3, ShapeableImageView image4,
            ShapeableImageView image5, ShapeableImageView image6, ShapeableImageView image7,
            LinearLayout mediaFooter, HeaderBindingBase infoInclude, ImageContainerBinding toolbar) {
        super(bindingComponent, root, messageLayout, statsInclude, mediaLayout, image1, image2, image3, image4,
                image5, image6, image7, mediaFooter, infoInclude, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, then invalidates each include too so that their
                // own pending work is redone.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        statsInclude.invalidateAll();
        infoInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the row. The includes are checked in
        // toolbar, stats, info order, and the check stops at the first true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (statsInclude.hasPendingBindings()) {
            return true;
        }
        if (infoInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // This row takes no variables, so every id is answered true and nothing is stored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each include after this binding takes it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        statsInclude.setLifecycleOwner(lifecycleOwner);
        infoInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the info, stats and toolbar includes. Any other id is
        // ignored and reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoInclude((HeaderBindingBase) object, fieldId);
            case 1 :
                return onChangeStatsInclude((ContainerBinding2) object, fieldId);
            case 2 :
                return onChangeToolbar((ImageContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoInclude(HeaderBindingBase InfoInclude, int fieldId) {
        // Only fieldId 0, a change to the include as a whole, sets the bit. Other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsInclude(ContainerBinding2 StatsInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ImageContainerBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Reset under the lock before the includes run, so a change reported during their rebind
        // sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // only the included layouts carry bindings
        executeBindingsOn(toolbar);
        executeBindingsOn(statsInclude);
        executeBindingsOn(infoInclude);
    }
}
