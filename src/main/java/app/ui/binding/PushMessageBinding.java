/*
 * Binds a push-message row that has no bound expressions of its own and coordinates four included
 * bindings: headerView, footerView, actionView and summaryView. invalidateAll(),
 * setLifecycleOwner(), hasPendingBindings() and executeBindings() each forward to all four
 * includes. onFieldChange() turns a change in an include's field 0 into bit 1, 2, 4 or 8, and bit
 * 16 marks a full rebind. The views and includes arrive ready-made through the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class PushMessageBinding extends BasePushMessageBinding {

    /**
     * Declares 14 slots: the first call places two includes at slots 3 and 4 under slot 1, and the
     * second places slots 5 and 6 under slot 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(14);

    /**
     * Assigned in the static block after the includes, and maps view IDs to slots 7 to 13.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0, and the constructor calls no invalidateAll(), so the outer flags stay clear
     * until invalidation or an include change.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(1, new String[]{"include_dm_pn_msg_reply_item","include_dm_image_uploading"}, new int[]{3,4}, new int[]{2131559053,2131559047});
        sIncludes.setIncludes(2, new String[]{"include_dm_pn_msg_action_time","include_dm_pn_msg_react_view"}, new int[]{5,6}, new int[]{2131559051,2131559052});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365696, 7);
        sViewsWithIds.put(2131363271, 8);
        sViewsWithIds.put(2131363274, 9);
        sViewsWithIds.put(2131363275, 10);
        sViewsWithIds.put(2131363276, 11);
        sViewsWithIds.put(2131363278, 12);
        sViewsWithIds.put(2131364633, 13);
    }
    /**
     * Includes are passed in already built; executeBindings(), hasPendingBindings() and invalidateAll() dereference them without null checks.
     */
    public PushMessageBinding(Object bindingComponent, View root, ConstraintLayout conspMsg, LayoutBindingBase headerView, ContainerBinding2 footerView, ConstraintLayout conspPhoto, ShapeableImageView image1, ShapeableImageView image2, ShapeableImageView image3, ShapeableImageView image4, ShapeableImageView image5, LinearLayout tagHolder, HeaderBindingBase actionView, ImageContainerBinding summaryView) {
        super(bindingComponent, root, conspMsg, headerView, footerView, conspPhoto, image1, image2, image3, image4, image5, tagHolder, actionView, summaryView);
    }


    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so an include change that arrives during the pass sets
            // a bit again and keeps the row pending.
            mDirtyFlags = 0;
        }
        // The includes run in the order summary, header, footer, action, the same order used by
        // hasPendingBindings().
        executeBindingsOn(summaryView);
        executeBindingsOn(headerView);
        executeBindingsOn(footerView);
        executeBindingsOn(actionView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
             }
        }
        if (summaryView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (actionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is above the four include bits, so it never collides with a field-change bit.
            mDirtyFlags = 0x10L;
         }
        // Each include is invalidated before requestRebind(), so its own flags are already set
        // when executeBindingsOn() reaches it.
        summaryView.invalidateAll();
        headerView.invalidateAll();
        footerView.invalidateAll();
        actionView.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field IDs 0 to 3 are actionView, headerView, footerView and summaryView, which match
        // bits 1, 2, 4 and 8.
        switch (localFieldId) {
            case 0 :
                return onChangeActionView((HeaderBindingBase) object, fieldId);
            case 1 :
                return onChangeHeaderView((LayoutBindingBase) object, fieldId);
            case 2 :
                return onChangeFooterView((ContainerBinding2) object, fieldId);
            case 3 :
                return onChangeSummaryView((ImageContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionView(HeaderBindingBase actionView, int fieldId) {
        // Only the include's field 0 is treated as a change; other IDs return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(LayoutBindingBase headerView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterView(ContainerBinding2 footerView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryView(ImageContainerBinding summaryView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down, so every include observes with the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        summaryView.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
        actionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any ID; nothing is stored.
        return true;
    }

}
