/*
 * Binding for a chat message row that nests three included layouts: a reply item, an action-time
 * row and a react view. It binds no variables of its own; its work is forwarding the rebind cycle
 * to those children. Each child is registered as a contained binding, so a change inside one
 * reaches onFieldChange with its local field number and sets one dirty bit here. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each pass the call on to all three
 * children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;

import app.base.BaseViewModel;

public final class ChatMessageBinding3 extends ProfileHeaderBinding13 {

    @Override
    protected final boolean onFieldChange(int autoField, final Object observable, final int fieldId) {
        // Local field numbers pick the child: 0 is the action-time child, 1 the content child and
        // 2 the reactions child. Returning true asks the framework to rebind.
        switch (autoField) {
            case 0:
                return onChangeActionTimeBinding((HeaderBindingBase) observable, fieldId);
            case 1:
                return onChangeContentBinding((ImageContainerBinding) observable, fieldId);
            case 2:
                return onChangeReactionsBinding((ContainerBinding2) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bits 0x1, 0x2 and 0x4 record a change in the action-time, content and reactions children,
     * and 0x8 a full invalidation. The field starts fully set until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view of this row depends on the flags, so they are only cleared before the
            // children run.
            dirtyFlags = 0L;
        }
        // Each child then runs its own pending bindings, in content, reactions, action-time order.
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.reactionsBinding);
        executeBindingsOn(this.actionTimeBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only when no bit of this row is set; the first child with pending
        // work returns true at once.
        boolean childHasPendingBinding;
        childHasPendingBinding = this.contentBinding.hasPendingBindings();
        if (childHasPendingBinding) {
            return true;
        }
        childHasPendingBinding = this.reactionsBinding.hasPendingBindings();
        if (childHasPendingBinding) {
            return true;
        }
        childHasPendingBinding = this.actionTimeBinding.hasPendingBindings();
        if (childHasPendingBinding) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 instead of OR-ing it, so earlier per-child bits are replaced; the
            // children are invalidated right after, so their changes are rebuilt anyway.
            dirtyFlags = 0x8L;
        }
        this.contentBinding.invalidateAll();
        this.reactionsBinding.invalidateAll();
        this.actionTimeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        // Children get the same owner, so lifecycle-aware observers inside them start and stop
        // with this row.
        super.setLifecycleOwner(owner);
        this.contentBinding.setLifecycleOwner(owner);
        this.reactionsBinding.setLifecycleOwner(owner);
        this.actionTimeBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    /**
     * Only field id 0 reported by the child counts as a change; any other id returns false and
     * leaves the flags alone.
     */
    private boolean onChangeActionTimeBinding(final HeaderBindingBase itemChannelUserBinding, final int fieldId) {
        boolean isSafe = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                break;
            default:
                isSafe = false;
        }
        return isSafe;
    }

    /**
     * Same rule as the action-time handler, recorded in bit 0x2.
     */
    private boolean onChangeContentBinding(final ImageContainerBinding itemDmCamBinding, final int fieldId) {
        boolean isSafe = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                break;
            default:
                isSafe = false;
        }
        return isSafe;
    }

    /**
     * Same rule again, recorded in bit 0x4.
     */
    private boolean onChangeReactionsBinding(final ContainerBinding2 itemCamShareBinding, final int fieldId) {
        boolean isSafe = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                break;
            default:
                isSafe = false;
        }
        return isSafe;
    }

    public final static IncludedLayouts includedLayouts;
    public final static SparseIntArray viewIndices;
    public ChatMessageBinding3(final View rootView) {
        this(rootView, mapBindings(null, rootView, 11, includedLayouts, viewIndices));
    }

    // Maps the views once and hands the result to the parent constructor.
    private ChatMessageBinding3(final View rootView, final Object[] bindings) {
        // Slots 0 to 2 are the tagged containers, 3 to 5 the three includes and 6 to 10 the ids in
        // the static block; the parent receives them in its own parameter order.
        super(null, rootView, ((ConstraintLayout) bindings[0]), ((ContainerBinding2) bindings[4]), ((ConstraintLayout) bindings[1]), ((ShapeableImageView) bindings[7]), ((ShapeableImageView) bindings[8]), ((ShapeableImageView) bindings[9]), ((LinearLayout) bindings[2]), ((HeaderBindingBase) bindings[5]), ((ImageContainerBinding) bindings[3]));
        final RecyclerView recyclerView = ((RecyclerView) bindings[10]);
        final MaterialTextView messageText = ((MaterialTextView) bindings[6]);
        this.container.setTag(null);
        final ViewDataBinding reactions = this.reactionsBinding;
        // Registering each child as contained forwards its changes here through onFieldChange; the
        // null checks skip any child slot that mapBindings left empty.
        if (reactions != null) {
            setContainedBinding(reactions);
        }
        this.cardLayout.setTag(null);
        this.rowLayout.setTag(null);
        final ViewDataBinding actionTime = this.actionTimeBinding;
        if (actionTime != null) {
            setContainedBinding(actionTime);
        }
        final ViewDataBinding content = this.contentBinding;
        if (content != null) {
            setContainedBinding(content);
        }
        setRootTag(rootView);
        // Invalidates this row and all three children, so the first pass binds everything.
        invalidateAll();
    }

    static {
        // Size 11 matches the slot count passed to mapBindings.
        includedLayouts = new IncludedLayouts(11);
        // The view in slot 1 hosts one include, which is placed in slot 3.
        includedLayouts.setIncludes(1, new String[] {"include_dm_pn_msg_reply_item"}, new int[] {3}, new int[] {R.layout.include_dm_pn_msg_reply_item});
        // The view in slot 2 hosts two includes, placed in slots 4 and 5 in the listed order.
        includedLayouts.setIncludes(2, new String[] {"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"}, new int[] {4, 5}, new int[] {R.layout.include_dm_pn_msg_action_time, R.layout.include_dm_pn_msg_react_view});
        viewIndices = new SparseIntArray();
        // Plain views with ids fill slots 6 to 10.
        viewIndices.put(R.id.text_view, 6);
        viewIndices.put(R.id.indicator_toggle_up, 7);
        viewIndices.put(R.id.logo_image_view_sound, 8);
        viewIndices.put(R.id.allow_file_access, 9);
        viewIndices.put(R.id.enablePreference, 10);
    }
}
