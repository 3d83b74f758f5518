/*
 * Binds a direct-message row and delegates all data work to three child bindings: a header, a
 * trailing image container and a bottom block. The constructor only forwards the views to the
 * superclass. A change on field 0 of a child sets bit 0x1, 0x2 or 0x4, and invalidateAll replaces
 * the flags with 0x8 and invalidates each child. executeBindings clears the flags and then runs
 * each child, and pending state is true while its own flags or any child's are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class DmPnMsgItemBinding extends GridItemBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots: 0 is the root, 1 and 2 hold includes, 3 to 5 hold the included
        // bindings, and 6 to 15 hold the views found by id. Nothing in this class reads either
        // table.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"include_dm_pn_msg_reply_item"}, new int[]{3}, new int[]{2131559053});
        // Names and slots pair up by position: the action-time include goes to slot 4 and the
        // react view to slot 5.
        sIncludes.setIncludes(2, new String[]{"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"}, new int[]{4, 5}, new int[]{2131559051, 2131559052});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365696, 6);
        sViewsWithIds.put(2131363271, 7);
        sViewsWithIds.put(2131363274, 8);
        sViewsWithIds.put(2131363275, 9);
        sViewsWithIds.put(2131363276, 10);
        sViewsWithIds.put(2131363278, 11);
        sViewsWithIds.put(2131363279, 12);
        sViewsWithIds.put(2131363280, 13);
        sViewsWithIds.put(2131363281, 14);
        sViewsWithIds.put(2131364633, 15);
    }
    /**
     * Has no initial value, so it starts at 0 until invalidateAll() is called.
     */
    public long dirtyFlags;

    /**
     * The constructor does not call invalidateAll, so dirtyFlags starts at 0 and
     * hasPendingBindings depends only on the children until invalidateAll is called.
     */
    public DmPnMsgItemBinding(Object bindingComponent, View root,
            ConstraintLayout content, ContainerBinding2 headerBinding,
            ConstraintLayout root1, ShapeableImageView background,
            ShapeableImageView blurBackground, ShapeableImageView cover,
            ShapeableImageView primaryLogo, ShapeableImageView secondaryLogo,
            ShapeableImageView primeBanner, ShapeableImageView headerPrev,
            ShapeableImageView headerPrev2, LinearLayout bottom,
            HeaderBindingBase bottomBinding, ImageContainerBinding trailingBinding) {
        super(bindingComponent, root, content, headerBinding, root1, background, blurBackground, cover, primaryLogo,
                secondaryLogo, primeBanner, headerPrev, headerPrev2, bottom, bottomBinding, trailingBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        trailingBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        // Clears its own bits, then calls executeBindingsOn() on each child.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(trailingBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(bottomBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Its own flags are checked first, then the trailing, header and bottom children, stopping
        // at the first one that is pending.
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (trailingBinding.hasPendingBindings())
            return true;
        if (headerBinding.hasPendingBindings())
            return true;
        if (bottomBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 routes to the bottom child, 1 to the header and 2 to the trailing child; other ids
        // return false.
        switch (localFieldId) {
        case 0:
            return onChangeBottomBinding((HeaderBindingBase) object, fieldId)
            ;
        case 1:
            return onChangeHeaderBinding((ContainerBinding2) object, fieldId)
            ;
        case 2:
            return onChangeTrailingBinding((ImageContainerBinding) object, fieldId)
            ;
        }
        return false;
    }

    /**
     * Only field 0 of the bottom child sets bit 0x1 and returns true; other field ids change
     * nothing.
     */
    private boolean onChangeBottomBinding(HeaderBindingBase binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change on field 0 of the header sets bit 0x2.
     */
    private boolean onChangeHeaderBinding(ContainerBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change on field 0 of the trailing child sets bit 0x4; after changes on all three children,
     * dirtyFlags is 0x7.
     */
    private boolean onChangeTrailingBinding(ImageContainerBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, then resets each child and calls requestRebind().
                dirtyFlags = 0x8L;
        }
        trailingBinding.invalidateAll();
        headerBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }
}
