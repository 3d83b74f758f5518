/*
 * Binds a direct-message reply row of ten slots that nests three included bindings: a reply item
 * in slot 3 under the layout in slot 1, and an action-time and a reaction view in slots 4 and 5
 * under the layout in slot 2. The constructor registers each include as a contained binding.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner are each forwarded to
 * all three includes so they stay in step with the row. A change reported by an include sets one
 * bit of dirtyFlags for that include, and the row itself binds no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class DmReplyBinding extends IncludedRowBinding {

    /**
     * Tells mapBindings which included layouts sit inside which parent slot; 10 is the total slot
     * count and equals the count passed in the constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        String[] replyIncludeNames = {"include_dm_my_msg_reply_item"};
        // Parent slot 1 holds one include, placed in slot 3 of the bindings array and inflated
        // from the given layout id.
        includedLayouts.setIncludes(1, replyIncludeNames, new int[]{3}, new int[]{2131559050});
        String[] messageIncludeNames = {"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"};
        // Parent slot 2 holds two includes; names, slots and layout ids are matched by position,
        // so the time view goes to slot 4 and the reaction view to slot 5.
        includedLayouts.setIncludes(2, messageIncludeNames, new int[]{4, 5}, new int[]{2131559051, 2131559052});
        // Ids for the plain views in slots 6 to 9; slots 0 to 5 are the root, the two parent
        // layouts and the three includes.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131365696, 6);
        viewsWithIds.put(2131363271, 7);
        viewsWithIds.put(2131363274, 8);
        viewsWithIds.put(2131364633, 9);
    }
    /**
     * -1 keeps every bit set until the first pass; invalidateAll then sets only bit 8, above the
     * include bits 1, 2 and 4.
     */
    public long dirtyFlags = -1L;

    public DmReplyBinding(final View root) {
        this(root, mapBindings(null, root, 10, includedLayouts, viewsWithIds));
    }

    private DmReplyBinding(final View root, Object[] bindings) {
        // Slots 3, 4 and 5 reach the superclass as typed bindings, not as views.
        super(null, root, (ConstraintLayout) bindings[0], (ContainerBinding2) bindings[4], (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[7], (ShapeableImageView) bindings[8], (LinearLayout) bindings[2], (HeaderBindingBase) bindings[5],
                (IconRowBinding) bindings[3]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ContainerBinding2 timeBinding = (ContainerBinding2) bindings[4];
        ConstraintLayout replyLayout = (ConstraintLayout) bindings[1];
        ShapeableImageView firstImage = (ShapeableImageView) bindings[7];
        ShapeableImageView secondImage = (ShapeableImageView) bindings[8];
        LinearLayout contentLayout = (LinearLayout) bindings[2];
        HeaderBindingBase reactionBinding = (HeaderBindingBase) bindings[5];
        RecyclerView recyclerView = (RecyclerView) bindings[9];
        IconRowBinding replyBinding = (IconRowBinding) bindings[3];
        MaterialTextView messageText = (MaterialTextView) bindings[6];
        this.rootLayout.setTag(null);
        // the included layouts report their changes to this binding
        androidx.databinding.n_2 time = this.timeInclude;
        if (time != null) {
            setContainedBinding(time);
        }
        this.contentLayout.setTag(null);
        this.actionRow.setTag(null);
        androidx.databinding.n_2 reaction = this.reactionInclude;
        if (reaction != null) {
            setContainedBinding(reaction);
        }
        androidx.databinding.n_2 reply = this.replyInclude;
        if (reply != null) {
            setContainedBinding(reply);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // The flags are cleared under the lock before the includes run, so a change reported
        // during their passes sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The includes are bound in the order reply, time, reaction; the row writes nothing of its
        // own.
        executeBindingsOn(this.replyInclude);
        executeBindingsOn(this.timeInclude);
        executeBindingsOn(this.reactionInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The row's own flags are checked first under the lock; the includes are then queried
        // outside it, in the same order as executeBindings, and the first one with pending work
        // ends the check.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.replyInclude.hasPendingBindings()) {
            return true;
        }
        if (this.timeInclude.hasPendingBindings()) {
            return true;
        }
        if (this.reactionInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops any include bits already set; each include is then invalidated
            // itself so the next pass redoes it as well.
            this.dirtyFlags = 8;
        }
        this.replyInclude.invalidateAll();
        this.timeInclude.invalidateAll();
        this.reactionInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId picks which include changed: 0 reaction, 1 reply, 2 time; any other id
        // returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeReactionInclude((HeaderBindingBase) object, fieldId);
        case 1 :
            return onChangeReplyInclude((IconRowBinding) object, fieldId);
        case 2 :
            return onChangeTimeInclude((ContainerBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 dirties the row, setting bit 1; any other fieldId returns false and leaves
     * the flags unchanged.
     */
    private boolean onChangeReactionInclude(HeaderBindingBase ReactionInclude, int fieldId) {
        switch (fieldId) {
            // 0 stands for any property of the included binding
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the reaction handler, with bit 2 for the reply include.
     */
    private boolean onChangeReplyInclude(IconRowBinding ReplyInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 4 for the time include; for example a time change after invalidateAll leaves 8 | 4 = 12
     * until the next pass.
     */
    private boolean onChangeTimeInclude(ContainerBinding2 TimeInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.replyInclude.setLifecycleOwner(lifecycleOwner);
        this.timeInclude.setLifecycleOwner(lifecycleOwner);
        this.reactionInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
            return true;
    }

}
