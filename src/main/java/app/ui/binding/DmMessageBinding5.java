/*
 * Drives a message layout made of four included child bindings plus plain views, and takes no
 * variables of its own. A change in a child arrives through onFieldChange, which sets one dirty
 * bit per child index. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each forward to all four children, so the whole tree is invalidated, checked, bound and observed
 * together. The static tables record where each included layout sits in the bound views array.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class DmMessageBinding5 extends ProfileCardBinding8 {

    public static final IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    /**
     * The constructor here leaves it at 0; bits 0x1 to 0x8 mark a changed child and 0x10 a full
     * rebind.
     */
    public long dirtyFlags;

    public DmMessageBinding5(Object _bindingComponent, View _root, ConstraintLayout rootLayout, LayoutBindingBase avatarBinding, ContainerBinding titleBinding, ConstraintLayout actionLayout, ShapeableImageView thumbnailView, ShapeableImageView iconView, LinearLayout footerLayout, ConstraintRootBinding statsBinding, IconRowBinding actionsBinding) {
        super(_bindingComponent, _root, rootLayout, avatarBinding, titleBinding, actionLayout, thumbnailView, iconView, footerLayout, statsBinding, actionsBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        return true;
    }

    // Each included child binding owns one dirty bit
    @Override
    protected boolean onFieldChange(int index, Object object, int methodExpectations) {
        switch (index) {
            case 0:
                // Index 0 is the ConstraintRootBinding, 1 the LayoutBindingBase, 2 the
                // IconRowBinding and 3 the ContainerBinding, and each sets bit 1 << index, so
                // index 2 sets 0x4. Only methodExpectations 0 counts as a change; any other value,
                // or an unknown index, returns false and leaves the flags alone.
                ConstraintRootBinding constraintRootBinding = (ConstraintRootBinding)object;
                if (methodExpectations == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= (long) 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                LayoutBindingBase layoutBindingBase = (LayoutBindingBase)object;
                if (methodExpectations == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= (long) 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                IconRowBinding iconRowBinding = (IconRowBinding)object;
                if (methodExpectations == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= (long) 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                ContainerBinding containerBinding = (ContainerBinding)object;
                if (methodExpectations == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= (long) 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child is given the same owner. A fifth child would need its own line here, in
        // hasPendingBindings, in invalidateAll and in executeBindings.
        this.actionsBinding.setLifecycleOwner(lifecycleOwner);
        this.avatarBinding.setLifecycleOwner(lifecycleOwner);
        this.statsBinding.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding's own flags are checked first, then each child in turn, so one dirty child
        // is enough to report a pending pass.
        if (this.actionsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.statsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so any earlier child bits are dropped; the children are
            // invalidated directly below instead.
            this.dirtyFlags = 0x10L;
        }
        this.actionsBinding.invalidateAll();
        this.avatarBinding.invalidateAll();
        this.statsBinding.invalidateAll();
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Children run in the same fixed order used by the other methods: actions, avatar, stats,
        // title.
        executeBindingsOn(this.actionsBinding);
        executeBindingsOn(this.avatarBinding);
        executeBindingsOn(this.statsBinding);
        executeBindingsOn(this.titleBinding);
    }

    static {
        // Included layouts: host index, child view indexes, layout ids, layout names
        includes = new IncludedLayouts(10);
        // Example: slot 0 is the root and slots 1 and 2 are the hosts. Host 1 holds the includes
        // in slots 3 and 4, host 2 those in slots 5 and 6, and viewsWithIds fills 7 to 9. That
        // gives the 10 slots passed to IncludedLayouts.
        includes.setIncludes(1, new String[]{"include_dm_my_msg_reply_item", "include_dm_image_uploading"}, new int[]{3, 4}, new int[]{2131559050, 2131559047});
        includes.setIncludes(2, new String[]{"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"}, new int[]{5, 6}, new int[]{2131559049, 2131559048});
        // View ids mapped to their slot in the bound views array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131365696, 7);
        viewsWithIds.put(2131363271, 8);
        viewsWithIds.put(2131363274, 9);
    }

    /** The name the mapper reads this table by. */
    public static final IncludedLayouts sIncludes = includes;
    /**
     * Points at the same SparseIntArray as viewsWithIds, so a change made through one name shows
     * through the other.
     */
    public static final android.util.SparseIntArray sViewsWithIds = viewsWithIds;
}
