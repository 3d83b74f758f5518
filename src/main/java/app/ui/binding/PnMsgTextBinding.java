/*
 * Binds a 12-slot message layout with three nested includes, taking its views ready-made through
 * the constructor. Three child bindings, amountBinding, iconBinding and actionBinding, are driven
 * from here: executing, checking for pending work, invalidating and setting the lifecycle owner
 * all handle this binding's dirty bits first and then forward to each child. The bits record which
 * child object was replaced, with a separate bit for a full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;


public final class PnMsgTextBinding extends SummaryCardBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
	public long dirtyFlags;

    static {
        // Slot 1 holds the include at slot 3 and slot 2 holds the includes at slots 4 and 5, each
        // matched to the layout id at the same array position.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(12);
        includedLayouts = includedLayouts2;
        String[] strArr = {"include_dm_pn_msg_reply_item"};
        includedLayouts2.setIncludes(1, strArr, new int[]{3}, new int[]{2131559053});
        String[] strArr2 = {"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"};
        includedLayouts2.setIncludes(2, strArr2, new int[]{4, 5}, new int[]{2131559051, 2131559052});
        // Slots 6 to 11 are found by view id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362533, 6);
        sparseIntArray.put(2131366061, 7);
        sparseIntArray.put(2131363621, 8);
        sparseIntArray.put(2131365693, 9);
        sparseIntArray.put(2131365800, 10);
        sparseIntArray.put(2131364633, 11);
    }

    /**
     * Clearing the flags before running the children keeps any flag set while they run for the
     * following pass.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.amountBinding.executePendingBindings();
        this.iconBinding.executePendingBindings();
        this.actionBinding.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no dirty bits; the || chain stops at the first child
        // with pending work.
        if (this.amountBinding.hasPendingBindings() || this.iconBinding.hasPendingBindings() || this.actionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 8 sits above the child bits 1, 2 and 4, so a full invalidate never looks like one child
     * change; each child is invalidated before the single rebind request.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.amountBinding.invalidateAll();
        this.iconBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Local id 0 is the HeaderBindingBase child (bit 1), 1 the ContainerBinding2 child (bit 2) and
     * 2 the ImageContainerBinding child (bit 4). Only field id 0, a whole-object change, sets the
     * bit and returns true so a rebind is scheduled; other field ids and local ids return false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            int i3 = i2;
            HeaderBindingBase headerBindingBase = (HeaderBindingBase) obj;
            if (i3 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        int i4 = i2;
        Object obj2 = obj;
        if (i == 1) {
            ContainerBinding2 containerBinding2 = (ContainerBinding2) obj2;
            if (i4 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i != 2) {
            return false;
        } else {
            ImageContainerBinding containerBinding = (ImageContainerBinding) obj2;
            if (i4 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    /**
     * Sets the owner on the base before the children so all of them share one lifecycle.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.amountBinding.setLifecycleOwner(lifecycleOwner);
        this.iconBinding.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }

    public PnMsgTextBinding(Object obj, View view, ConstraintLayout constraintLayout, ContainerBinding2 containerBinding2, ConstraintLayout constraintLayout2, LinearLayout linearLayout, HeaderBindingBase headerBindingBase, ImageContainerBinding imageContainerBinding, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, constraintLayout, containerBinding2, constraintLayout2, linearLayout, headerBindingBase, imageContainerBinding, appCompatTextView, appCompatTextView2);
    }
}
