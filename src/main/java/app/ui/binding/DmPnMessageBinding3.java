/*
 * Concrete binding that nests three included layouts inside a ConstraintLayout root. The
 * constructor maps the inflated view tree into nine slots, hands the typed slots to
 * DmInputBinding, registers each non-null included binding as contained, links the root and calls
 * invalidateAll(). State lives in mDirtyFlags, guarded by locking on the binding. invalidateAll()
 * and onFieldChange() set bits, and executeBindings() clears them and then rebinds the three
 * included bindings. hasPendingBindings() reports either local bits or pending work in any child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import app.R;
import app.base.BaseViewModel;

public final class DmPnMessageBinding3 extends DmInputBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x8 comes from invalidateAll(); bits 0x1, 0x2 and 0x4 come from onFieldChange() for
     * local fields 0, 1 and 2. Any nonzero value means work is pending.
     */
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(final int id, final Object baseViewModel) {
        return true;
    }

    static {
        // The size 9 must match the count passed to mapBindings().
        sIncludes = new IncludedLayouts(9);
        // The view in slot 1 hosts one included layout, bound into slot 3; the next call gives
        // slot 2 two includes, in slots 4 and 5.
        sIncludes.setIncludes(1, new String[]{"include_dm_pn_msg_reply_item"}, new int[]{3}, new int[]{R.layout.include_dm_pn_msg_reply_item});
        sIncludes.setIncludes(2, new String[]{"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"}, new int[]{4, 5}, new int[]{R.layout.include_dm_pn_msg_action_time, R.layout.include_dm_pn_msg_react_view});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to the slot mapBindings() fills for it, so slots 6 to 8 hold these
        // views.
        sViewsWithIds.put(R.id.layoutInput, 6);
        sViewsWithIds.put(R.id.layoutSeen, 7);
        sViewsWithIds.put(R.id.rowImage, 8);
    }

    public DmPnMessageBinding3(final View view) {
        this(view, mapBindings(null, view, 9, DmPnMessageBinding3.sIncludes, DmPnMessageBinding3.sViewsWithIds));
    }

    private DmPnMessageBinding3(final View view, final Object[] array) {
        // Slots 3, 4 and 5 hold the included bindings declared in sIncludes; slot 0 is the root
        // view, and slot 7 is passed as the ShapeableImageView.
        super(null, view, (ConstraintLayout) array[0], (ContainerBinding2) array[4], (ConstraintLayout) array[1], (ShapeableImageView) array[7], (LinearLayout) array[2], (HeaderBindingBase) array[5], (ImageContainerBinding) array[3]);
        // All bits are set until invalidateAll() narrows them to 0x8.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);

        // Included bindings are registered only when present, so a null slot is tolerated at this
        // point.
        androidx.databinding.n_2 inputBinding = this.inputBar;
        if (inputBinding != null) {
            setContainedBinding(inputBinding);
        }

        this.contentLayout.setTag(null);
        this.actionRow.setTag(null);
        androidx.databinding.n_2 prefixBinding = this.emojiPanel;
        if (prefixBinding != null) {
            setContainedBinding(prefixBinding);
        }

        prefixBinding = this.replyBar;
        if (prefixBinding != null) {
            setContainedBinding(prefixBinding);
        }

        // setRootTag() runs before invalidateAll(), so the root is linked before the first rebind.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change reported
            // during the child passes sets a fresh bit and is not lost.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.replyBar);
        executeBindingsOn(this.inputBar);
        executeBindingsOn(this.emojiPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no local bits set, the answer comes from the included bindings, checked in the same
        // order executeBindings() runs them.
        return this.replyBar.hasPendingBindings() || this.inputBar.hasPendingBindings() || this.emojiPanel.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.replyBar.invalidateAll();
        this.inputBar.invalidateAll();
        this.emojiPanel.invalidateAll();
        // Called last so the scheduled pass sees the local bit and every child already
        // invalidated.
        this.requestRebind();
    }

    // Marks the changed included binding as dirty.
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        final boolean changed = false;
        // Example: local field 1 with field id 0 sets 0x2 and returns true. Local field 1 with any
        // other field id breaks out and returns false, as does any local field other than 0, 1 or
        // 2.
        fields:
        {
            if (localFieldId != 0) {
                if (localFieldId == 1) {
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x2L;
                            return true;
                        }
                    }
                    break fields;
                }
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
            } else {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        // Passes the owner on to each included binding after the base class takes it.
        super.setLifecycleOwner(owner);
        this.replyBar.setLifecycleOwner(owner);
        this.inputBar.setLifecycleOwner(owner);
        this.emojiPanel.setLifecycleOwner(owner);
    }
}
