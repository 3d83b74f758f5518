/*
 * Binds a direct-message row that embeds three included layouts: one included in slot 1 and two in
 * slot 2. mapBindings fills an eighteen-slot array from INCLUDES and SPARSE_VIEWS. The private
 * constructor casts chosen slots for the superclass, registers each included binding that is
 * present as contained, then invalidates. Every lifecycle, invalidate, pending and execute call is
 * forwarded to avatarSection, statusSection and statusIcon in that order. Child change notices set
 * dirty bits 1, 2 and 4, and bit 8 marks a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;


public final class DmMyMsgBinding2 extends UserCardBinding {

    /**
     * Sized 18 to match the view array; slot 1 includes one layout at index 3, and slot 2 includes
     * two at indexes 4 and 5.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(18);
    public static final SparseIntArray SPARSE_VIEWS;
    public long mDirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(1, new String[] { "include_dm_my_msg_reply_item" }, new int[] { 3 }, new int[] { 2131559050 });
        String[] strArr = { "include_dm_my_msg_react_view", "include_dm_my_msg_action_time" };
        int[] array = { 4, 5 };
        int[] array2 = { 2131559049, 2131559048 };
        INCLUDES.setIncludes(2, strArr, array, array2);
        // Maps plain view ids to slots 6 to 17, after the three include slots 3 to 5.
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(2131365696, 6);
        SPARSE_VIEWS.put(2131362533, 7);
        SPARSE_VIEWS.put(2131366061, 8);
        SPARSE_VIEWS.put(2131363690, 9);
        SPARSE_VIEWS.put(2131365944, 10);
        SPARSE_VIEWS.put(2131363737, 11);
        SPARSE_VIEWS.put(2131365940, 12);
        SPARSE_VIEWS.put(2131363331, 13);
        SPARSE_VIEWS.put(2131363390, 14);
        SPARSE_VIEWS.put(2131365312, 15);
        SPARSE_VIEWS.put(2131365314, 16);
        SPARSE_VIEWS.put(2131365313, 17);
    }

    public DmMyMsgBinding2(View rootView) {
        this(rootView, mapBindings(null, rootView, 18, INCLUDES, SPARSE_VIEWS));
    }

    private DmMyMsgBinding2(View rootView, Object[] views) {
        // Include slots 3, 4 and 5 are cast to their child binding types, and the remaining slots
        // are passed in the order the superclass constructor declares them.
        super(null, rootView, (ConstraintLayout) views[0], (ContainerBinding) views[5], (ConstraintLayout) views[1],
                (ShapeableImageView) views[9], (AppCompatImageView) views[11], (LinearLayout) views[2],
                (ConstraintRootBinding) views[4], (IconRowBinding) views[3], (AppCompatTextView) views[15],
                (AppCompatTextView) views[17], (AppCompatTextView) views[16], (AppCompatTextView) views[12],
                (AppCompatTextView) views[10]);
        ConstraintLayout innerLayout = (ConstraintLayout) views[7];
        AppCompatImageView firstImage = (AppCompatImageView) views[13];
        AppCompatImageView secondImage = (AppCompatImageView) views[14];
        MaterialTextView headerText = (MaterialTextView) views[6];
        AppCompatTextView extraText = (AppCompatTextView) views[8];
        this.root.setTag(null);
        // Each child is registered as contained only when present, so its rebind requests route
        // through this binding.
        if(this.statusIcon != null) {
            setContainedBinding(this.statusIcon);
        }
        this.contentLayout.setTag(null);
        this.actionRow.setTag(null);
        if(this.statusSection != null) {
            setContainedBinding(this.statusSection);
        }
        if(this.avatarSection != null) {
            setContainedBinding(this.avatarSection);
        }
        setRootTag(rootView);
        // Runs after every child is registered, because invalidateAll() calls into all three
        // children.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a child change flagged during
            // their pass sets a bit again for the next pass.
            this.mDirtyFlags = 0L;
        }
        // Each child's pending work runs in the same order used by invalidateAll() and
        // setLifecycleOwner().
        executeBindingsOn(this.avatarSection);
        executeBindingsOn(this.statusSection);
        executeBindingsOn(this.statusIcon);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's own flags are checked first, then each child in turn, and the first one
        // pending returns true.
        if(this.avatarSection.hasPendingBindings()) {
            return true;
        }
        if(this.statusSection.hasPendingBindings()) {
            return true;
        }
        return this.statusIcon.hasPendingBindings() ? true : false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 8 marks a full invalidation and sits above the child-change bits 1, 2 and 4.
            this.mDirtyFlags = 8L;
        }
        this.avatarSection.invalidateAll();
        this.statusSection.invalidateAll();
        this.statusIcon.invalidateAll();
        // The children are invalidated before the rebind is requested, so the coming pass finds
        // their work pending.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 each go to one child-change handler, and any other id reports no
        // change.
        switch(localFieldId) {
            case 0: {
                return this.onChangeMboundView32(((IconRowBinding)object), fieldId);
            }
            case 1: {
                return this.onChangeMboundView3(((ContainerBinding)object), fieldId);
            }
            case 2: {
                return this.onChangeMboundView22(null, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeMboundView3(ContainerBinding viewDataBinding, int fieldId) {
        // Only property id 0 of the child marks this binding dirty, here with bit 2; any other id
        // returns false.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMboundView32(IconRowBinding viewDataBinding, int fieldId) {
        // Same rule as the handler above, but it sets bit 1.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMboundView22(ImageContainerBinding viewDataBinding, int fieldId) {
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
        // The owner is set on this binding first, then passed to each child so all of them observe
        // with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.avatarSection.setLifecycleOwner(lifecycleOwner);
        this.statusSection.setLifecycleOwner(lifecycleOwner);
        this.statusIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id and stores nothing.
        boolean b = true;
        boolean isSet = b;
        return isSet;
    }
}
