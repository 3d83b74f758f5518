/*
 * Binds nothing itself and drives three included child bindings held by PostActionBinding:
 * actionTimeItem, reactBinding and actionItem. Child changes arrive through onFieldChange() at
 * indexes 0 to 2 and set bits 0 to 2. invalidateAll() sets bit 3, invalidates every child and
 * requests a rebind. executeBindings() clears the flags and passes each child to
 * executeBindingsOn(), and setLifecycleOwner() hands the owner down.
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
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;

public final class PnMessageBinding2 extends PostActionBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Eighteen slots: the include under slot 1 fills slot 3, the two under slot 2 fill slots 4
        // and 5, and sViewsWithIds lists slots 6 to 17.
        INCLUDES = new IncludedLayouts(18);
        INCLUDES.setIncludes(1, new String[]{"include_dm_pn_msg_reply_item"}, new int[]{3}, new int[]{2131559053});
        INCLUDES.setIncludes(2, new String[]{"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"}, new int[]{4, 5}, new int[]{2131559051, 2131559052});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365696, 6);
        sViewsWithIds.put(2131362533, 7);
        sViewsWithIds.put(2131366061, 8);
        sViewsWithIds.put(2131363690, 9);
        sViewsWithIds.put(2131365944, 10);
        sViewsWithIds.put(2131363737, 11);
        sViewsWithIds.put(2131362345, 12);
        sViewsWithIds.put(2131365504, 13);
        sViewsWithIds.put(2131365505, 14);
        sViewsWithIds.put(2131365650, 15);
        sViewsWithIds.put(2131365651, 16);
        sViewsWithIds.put(2131364633, 17);
    }

    /**
     * Unlike MyMessageBinding, this constructor neither maps views nor calls invalidateAll(); it
     * only forwards the views it is given to PostActionBinding.
     */
    public PnMessageBinding2(Object component, View root, TeviButton followButton, ConstraintLayout commentRoot, ContainerBinding2 reactItem, ConstraintLayout titleBar, ShapeableImageView titleImage, AppCompatImageView arrowIcon, LinearLayout commentLayout, HeaderBindingBase reactView, ImageContainerBinding replyItem, AppCompatTextView titleText, AppCompatTextView commentTitle, AppCompatTextView adText) {
        super(component, root, followButton, commentRoot, reactItem, titleBar, titleImage, arrowIcon, commentLayout, reactView, replyItem, titleText, commentTitle, adText);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.actionTimeItem);
        executeBindingsOn(this.reactBinding);
        executeBindingsOn(this.actionItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Short-circuits: its own dirty flags are checked first, then the children in the same
        // order executeBindings() runs them.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionTimeItem.hasPendingBindings()) {
            return true;
        }
        if (this.reactBinding.hasPendingBindings()) {
            return true;
        }
        if (this.actionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 is the full-rebind bit here, one above the three child bits.
            this.mDirtyFlags = 8L;
        }
        this.actionTimeItem.invalidateAll();
        this.reactBinding.invalidateAll();
        this.actionItem.invalidateAll();
        requestRebind();
    }

    /**
     * A field-id-0 change from the HeaderBindingBase child sets bit 0, and the ContainerBinding2
     * and ImageContainerBinding overloads set bits 1 and 2. Any other field id returns false.
     */
    private boolean onChange(HeaderBindingBase obj, int field) {
        if (field == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChange(ContainerBinding2 obj, int field) {
        if (field == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChange(ImageContainerBinding obj, int field) {
        if (field == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int index, Object obj, int field) {
        // Indexes 0, 1 and 2 must hold the child types cast here; any other index returns false.
        switch (index) {
            case 0: {
                return this.onChange(((HeaderBindingBase) obj), field);
            }
            case 1: {
                return this.onChange(((ContainerBinding2) obj), field);
            }
            case 2: {
                return this.onChange(((ImageContainerBinding) obj), field);
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.actionTimeItem.setLifecycleOwner(owner);
        this.reactBinding.setLifecycleOwner(owner);
        this.actionItem.setLifecycleOwner(owner);
    }

    /**
     * Ignores the value and reports every variable id as handled.
     */
    @Override
    public final boolean setVariable(int field, Object base) {
        return true;
    }
}
