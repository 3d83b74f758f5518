/*
 * Binds a message-reply row that embeds three included layouts and has no variables of its own.
 * Each lifecycle step is forwarded to the included bindings: executeBindings runs them,
 * hasPendingBindings asks them, invalidateAll and setLifecycleOwner pass on to them. Its own dirty
 * flag uses a single bit, which invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.LifecycleOwner;

/**
 * The binding the mapper builds for item_my_msg_mini_app. It binds no variables, so its dirty flag only records
 * a pending first bind; the included bindings are run with it.
 */
public final class DmMyMsgReplyBinding extends n_2 {
    /**
     * Sized for 12 binding slots; the included bindings sit in slots 4, 5 and 6.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    /** Views found by id; this layout's views are found by their binding tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // View slot 1 hosts one include, whose binding takes slot 4.
        sIncludes.setIncludes(1, new String[]{"include_dm_my_msg_reply_item"}, new int[]{4}, new int[]{2131559050});
        // View slot 3 hosts two includes, bound to slots 5 and 6 in the order the layout names are
        // listed.
        sIncludes.setIncludes(3, new String[]{"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"}, new int[]{5, 6}, new int[]{2131559049, 2131559048});
    }

    public final ContainerBinding containerBinding;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconView;
    public final LinearLayout contentRow;
    public final ConstraintRootBinding constraintRootBinding;
    public final IconRowBinding iconRowBinding;
    /**
     * Only bit 0x1 is used: it is set by invalidateAll and cleared by executeBindings.
     */
    public long mDirtyFlags;

    public DmMyMsgReplyBinding(Object bindingComponent, View root, ContainerBinding containerBinding, ConstraintLayout contentLayout, AppCompatImageView iconView, LinearLayout contentRow, ConstraintRootBinding constraintRootBinding, IconRowBinding iconRowBinding) {
        super(0, root, bindingComponent);
        this.containerBinding = containerBinding;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.contentRow = contentRow;
        this.constraintRootBinding = constraintRootBinding;
        this.iconRowBinding = iconRowBinding;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the included bindings run, so an
            // invalidateAll that arrives during the run leaves it set again and is not lost.
            mDirtyFlags = 0L;
        }
        // This row has no expressions of its own; all of its binding work is running the three
        // included bindings in this fixed order.
        executeBindingsOn(containerBinding);
        executeBindingsOn(constraintRootBinding);
        executeBindingsOn(iconRowBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The row counts as pending if its own flag is set or if any included binding is
            // pending, and the check stops at the first hit.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (containerBinding.hasPendingBindings()) {
            return true;
        }
        if (constraintRootBinding.hasPendingBindings()) {
            return true;
        }
        if (iconRowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag bit, then invalidates the included bindings so they redo their
            // own values on the same rebind.
            mDirtyFlags = 0x1L;
        }
        containerBinding.invalidateAll();
        constraintRootBinding.invalidateAll();
        iconRowBinding.invalidateAll();
        // Schedules the rebind only after the included bindings are marked, so executeBindings
        // finds them all dirty.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each included binding, so their LiveData observation follows
        // the row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        containerBinding.setLifecycleOwner(lifecycleOwner);
        constraintRootBinding.setLifecycleOwner(lifecycleOwner);
        iconRowBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks the row dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and stores nothing, so setting a variable neither fails nor
        // triggers a rebind.
        return true;
    }
}
