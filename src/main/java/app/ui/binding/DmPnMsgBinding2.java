/*
 * Binds a direct-message row with three included layouts. Here every view and child binding comes
 * from the caller and goes to the superclass. A change notice from a HeaderBindingBase,
 * ContainerBinding2 or ImageContainerBinding child sets dirty bit 1, 2 or 4, and bit 8 marks a
 * full invalidation. Lifecycle, invalidate, pending and execute calls are forwarded to
 * imageContainer, container and header in that order. invalidateAll() must run first, since
 * mDirtyFlags starts at 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;


public final class DmPnMsgBinding2 extends PhotoGridBinding {

    /**
     * Sized 17 slots; slot 1 includes one layout at index 3, and slot 2 includes two at indexes 4
     * and 5.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(17);
    public static final SparseIntArray VIEW_INDEXES;
    /**
     * No initializer, so this starts at 0 and nothing is pending until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        DmPnMsgBinding2.INCLUDES.setIncludes(1, new String[]{"include_dm_pn_msg_reply_item"}, new int[]{3}, new int[]{2131559053});
        String[] strings = new String[]{"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"};
        DmPnMsgBinding2.INCLUDES.setIncludes(2, strings, new int[]{4, 5}, new int[]{2131559051, 2131559052});
        // Maps plain view ids to slots 6 to 16, after the include slots 3 to 5.
        VIEW_INDEXES = new SparseIntArray();
        DmPnMsgBinding2.VIEW_INDEXES.put(2131365696, 6);
        DmPnMsgBinding2.VIEW_INDEXES.put(2131363271, 7);
        DmPnMsgBinding2.VIEW_INDEXES.put(2131363274, 8);
        DmPnMsgBinding2.VIEW_INDEXES.put(2131363275, 9);
        DmPnMsgBinding2.VIEW_INDEXES.put(2131363276, 10);
        DmPnMsgBinding2.VIEW_INDEXES.put(2131363278, 11);
        DmPnMsgBinding2.VIEW_INDEXES.put(2131363279, 12);
        DmPnMsgBinding2.VIEW_INDEXES.put(2131363280, 13);
        DmPnMsgBinding2.VIEW_INDEXES.put(2131363281, 14);
        DmPnMsgBinding2.VIEW_INDEXES.put(2131363282, 15);
        DmPnMsgBinding2.VIEW_INDEXES.put(2131364633, 16);
    }

    /**
     * Only passes views to the superclass; it does not call invalidateAll(), so a caller must request the
     * first rebind.
     */
    public DmPnMsgBinding2(Object component, View root, ConstraintLayout msgRootLayout, ContainerBinding2 orangeBar, ConstraintLayout contentLayout, ShapeableImageView activityIcon, ShapeableImageView actionTxt, ShapeableImageView actionTime, ShapeableImageView statusText, ShapeableImageView statusSection, ShapeableImageView mboundView2, ShapeableImageView mboundView22, ShapeableImageView imgAvatar, ShapeableImageView imgExtra, LinearLayout imgBiz, HeaderBindingBase headerContainer, ImageContainerBinding reactionView) {
        super(component, root, msgRootLayout, orangeBar, contentLayout, activityIcon, actionTxt, actionTime, statusText, statusSection, mboundView2, mboundView22, imgAvatar, imgExtra, imgBiz, headerContainer, reactionView);
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a bit set by a child change during their pass is
            // kept for the next one.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.imageContainer);
        executeBindingsOn(this.container);
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own flags decide first; after that, the first child that reports pending work
        // returns true.
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if(this.imageContainer.hasPendingBindings()) {
            return true;
        }
        if(this.container.hasPendingBindings()) {
            return true;
        }
        return this.header.hasPendingBindings() ? true : false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 8 is a full invalidation, separate from the child bits 1, 2 and 4.
            this.mDirtyFlags = 8L;
        }
        this.imageContainer.invalidateAll();
        this.container.invalidateAll();
        this.header.invalidateAll();
        // The children are invalidated before the rebind request, so the scheduled pass sees their
        // work.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to the header, container and image-container handlers;
        // any other id reports no change.
        switch(localFieldId) {
            case 0: {
                return this.onChangeMboundView33((HeaderBindingBase) object, fieldId);
            }
            case 1: {
                return this.onChangeMboundView3((ContainerBinding2) object, fieldId);
            }
            case 2: {
                return this.onChangeMboundView22((ImageContainerBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeMboundView3(ContainerBinding2 viewContainer, int fieldId) {
        // Only property id 0 counts, and the bit is set under the lock so a concurrent clear in
        // executeBindings() cannot drop it.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMboundView33(HeaderBindingBase headerBinding, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMboundView22(ImageContainerBinding imageRoot, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // This binding gets the owner first, then each child gets the same one.
        super.setLifecycleOwner(lifecycleOwner);
        this.imageContainer.setLifecycleOwner(lifecycleOwner);
        this.container.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        return true;
    }
}
