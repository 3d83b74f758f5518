/*
 * Binds a direct-message row built from 21 view slots, three of which hold included child
 * bindings: the reply item, the react view and the action-time block. The public constructor maps
 * the root's views into the slots; the private one casts them, registers the children as contained
 * bindings and calls invalidateAll. This binding's own work is only flag bookkeeping: child
 * changes set bits 0x1, 0x2 or 0x4, and invalidateAll sets 0x8 and invalidates every child.
 * executeBindings clears the bits and then runs each child, and the binding counts as pending
 * while its own flags or any child's are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class DmMyMsgItemBinding extends ListRowBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 21 must match the slot count passed to mapBindings in the constructor.
        sIncludes = new IncludedLayouts(21);
        // Slot 1 holds one include, whose binding goes to slot 3; the last array pairs that slot
        // with its layout id.
        sIncludes.setIncludes(1, new String[]{"include_dm_my_msg_reply_item"}, new int[]{3}, new int[]{2131559050});
        // Slot 2 holds two includes, paired by position: the react view goes to slot 4 and the
        // action-time block to slot 5.
        sIncludes.setIncludes(2, new String[]{"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"}, new int[]{4, 5}, new int[]{2131559049, 2131559048});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 6 to 20; slot 0 is the root, and slots 1 and 2 are the
        // include parents.
        sViewsWithIds.put(2131365696, 6);
        sViewsWithIds.put(2131362533, 7);
        sViewsWithIds.put(2131366061, 8);
        sViewsWithIds.put(2131363690, 9);
        sViewsWithIds.put(2131365944, 10);
        sViewsWithIds.put(2131363737, 11);
        sViewsWithIds.put(2131365940, 12);
        sViewsWithIds.put(2131362567, 13);
        sViewsWithIds.put(2131363440, 14);
        sViewsWithIds.put(2131365660, 15);
        sViewsWithIds.put(2131364279, 16);
        sViewsWithIds.put(2131363692, 17);
        sViewsWithIds.put(2131365649, 18);
        sViewsWithIds.put(2131365772, 19);
        sViewsWithIds.put(2131365646, 20);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll() overwrites the value.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills a 21-element array by walking root with both tables, then hands the array
     * to the private constructor.
     */
    public DmMyMsgItemBinding(View root) {
        this(root, mapBindings(null, root, 21, sIncludes, sViewsWithIds));
    }

    private DmMyMsgItemBinding(View root, Object[] bindings) {
        // The argument order must match the superclass's parameter list; slots 5, 4 and 3 are the
        // action-time, react-view and reply child bindings declared in sIncludes.
        super(null, root, (ConstraintLayout) bindings[0], (ContainerBinding) bindings[5], (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[9], (AppCompatImageView) bindings[11], (LinearLayout) bindings[2],
                (ConstraintRootBinding) bindings[4], (IconRowBinding) bindings[3], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[10]);
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[0];
        ConstraintLayout bubbleLayout = (ConstraintLayout) bindings[7];
        ConstraintLayout mediaLayout = (ConstraintLayout) bindings[13];
        ContainerBinding actionTimeBinding = (ContainerBinding) bindings[5];
        ConstraintLayout messageLayout = (ConstraintLayout) bindings[1];
        AppCompatImageView statusIcon = (AppCompatImageView) bindings[14];
        ShapeableImageView mediaImage = (ShapeableImageView) bindings[9];
        AppCompatImageView playIcon = (AppCompatImageView) bindings[17];
        AppCompatImageView errorIcon = (AppCompatImageView) bindings[11];
        LinearLayout reactionLayout = (LinearLayout) bindings[2];
        LinearLayout fileLayout = (LinearLayout) bindings[16];
        ConstraintRootBinding reactViewBinding = (ConstraintRootBinding) bindings[4];
        IconRowBinding replyItemBinding = (IconRowBinding) bindings[3];
        AppCompatTextView fileSizeText = (AppCompatTextView) bindings[20];
        AppCompatTextView fileNameText = (AppCompatTextView) bindings[18];
        AppCompatTextView statusText = (AppCompatTextView) bindings[15];
        MaterialTextView dateText = (MaterialTextView) bindings[6];
        AppCompatTextView durationText = (AppCompatTextView) bindings[19];
        AppCompatTextView linkText = (AppCompatTextView) bindings[12];
        AppCompatTextView messageText = (AppCompatTextView) bindings[10];
        AppCompatTextView translatedText = (AppCompatTextView) bindings[8];
        // Slots 0, 1 and 2 have no entry in sViewsWithIds; their tags are cleared here before
        // setRootTag records this binding on root.
        contentLayout.setTag(null);
        if (headerBinding != null) {
            // Registering each child as contained links it to this binding as its parent; the null
            // checks skip a child that is absent.
            setContainedBinding(headerBinding);
        }
        messageLayout.setTag(null);
        reactionLayout.setTag(null);
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }

        if (detailBinding != null) {
            setContainedBinding(detailBinding);
        }

        setRootTag(root);
        // Runs last, so every child binding is already cast and registered when invalidateAll
        // invalidates each one.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed down to each of the three children.
        super.setLifecycleOwner(lifecycleOwner);
        detailBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        // Clears this binding's own bits first, then calls executeBindingsOn() on each child so the children
        // process their own pending work.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(detailBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags first, then each child in turn, and returns true at the first
        // pending one.
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (detailBinding.hasPendingBindings())
            return true;
        if (footerBinding.hasPendingBindings())
            return true;
        if (headerBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is the ConstraintRootBinding, 1 the ContainerBinding and
        // 2 the IconRowBinding; any other id returns false.
        switch (localFieldId) {
        case 0:
            return onChangeFooterBinding((ConstraintRootBinding) object, fieldId)
            ;
        case 1:
            return onChangeHeaderBinding((ContainerBinding) object, fieldId)
            ;
        case 2:
            return onChangeDetailBinding((IconRowBinding) object, fieldId)
            ;
        }
        return false;
    }

    /**
     * Only fieldId 0 on the child counts: it ORs in bit 0x1 and reports the change as handled,
     * while other field ids return false and leave the flags alone.
     */
    private boolean onChangeFooterBinding(ConstraintRootBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, with bit 0x2 for the ContainerBinding child.
     */
    private boolean onChangeHeaderBinding(ContainerBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, with bit 0x4 for the IconRowBinding child. Example: with 0x2 already set, a
     * change here leaves dirtyFlags at 0x6.
     */
    private boolean onChangeDetailBinding(IconRowBinding binding, int fieldId) {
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
                // Assigning instead of ORing drops bits 0x1 to 0x4 and leaves only 0x8; for
                // example, 0x5 becomes 0x8.
                dirtyFlags = 8;
        }
        detailBinding.invalidateAll();
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }
}
