/*
 * Manages a message row's four included child bindings and binds no data of its own. It runs and
 * invalidates the children and passes its lifecycle owner down to them. The constructor maps nine
 * view slots, including two included layouts under slot 1 and two under slot 2, registers the
 * children as contained bindings and calls invalidateAll(). A child change reported through
 * onFieldChange() sets one of bits 0 to 3. executeBindings() then clears every flag and passes
 * each child to executeBindingsOn().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class MyMessageBinding extends ReplyRowBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    // Bits 0-3 track the included bindings, bit 4 requests a full rebind.
    public long mDirtyFlags;

    static {
        // Layouts included under slot 1 fill slots 3 and 4, and those under slot 2 fill slots 5
        // and 6. The private constructor casts those slots to the child types; for example, slot 4
        // becomes a LayoutBindingBase and slot 3 an IconRowBinding.
        INCLUDES.setIncludes(1, new String[]{"include_dm_my_msg_reply_item", "include_dm_image_uploading"}, new int[]{3, 4}, new int[]{2131559050, 2131559047});
        INCLUDES.setIncludes(2, new String[]{"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"}, new int[]{5, 6}, new int[]{2131559049, 2131559048});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365696, 7);
        sViewsWithIds.put(2131363271, 8);
    }

    public MyMessageBinding(View root) {
        this(root, mapBindings(null, root, 9, INCLUDES, sViewsWithIds));
    }

    private MyMessageBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (LayoutBindingBase) bindings[4], (ContainerBinding) bindings[6], (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[8], (LinearLayout) bindings[2], (ConstraintRootBinding) bindings[5], (IconRowBinding) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Only children that were actually mapped are passed to setContainedBinding().
        n_2 view = this.replyItem;
        if (view != null) {
            setContainedBinding(view);
        }
        n_2 view2 = this.reactItem;
        if (view2 != null) {
            setContainedBinding(view2);
        }
        this.timeLayout.setTag(null);
        this.actionBar.setTag(null);
        n_2 view3 = this.reactView;
        if (view3 != null) {
            setContainedBinding(view3);
        }
        n_2 view4 = this.actionTimeItem;
        if (view4 != null) {
            setContainedBinding(view4);
        }
        // The tag must be set on the root before invalidateAll(), which schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // After the flags are cleared, the pass only forwards to the children, in this order.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.actionTimeItem);
        executeBindingsOn(this.replyItem);
        executeBindingsOn(this.reactView);
        executeBindingsOn(this.reactItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock. Only if they are clear is
        // each child asked, stopping at the first that has pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionTimeItem.hasPendingBindings()) {
            return true;
        }
        if (this.replyItem.hasPendingBindings()) {
            return true;
        }
        if (this.reactView.hasPendingBindings()) {
            return true;
        }
        if (this.reactItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Each child is invalidated before the one requestRebind() for this binding.
            this.mDirtyFlags = 16L;
        }
        this.actionTimeItem.invalidateAll();
        this.replyItem.invalidateAll();
        this.reactView.invalidateAll();
        this.reactItem.invalidateAll();
        requestRebind();
    }

    /**
     * Each onChange overload turns a field-id-0 change from one child type into its own bit:
     * ConstraintRootBinding 1, LayoutBindingBase 2, IconRowBinding 4 and ContainerBinding 8.
     */
    private boolean onChange(ConstraintRootBinding obj, int field) {
        if (field == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChange(LayoutBindingBase obj, int field) {
        if (field == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChange(IconRowBinding obj, int field) {
        if (field == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChange(ContainerBinding obj, int field) {
        if (field == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int index, Object obj, int field) {
        // The index selects the child type; an object of the wrong type at an index throws
        // ClassCastException, and any index above 3 returns false.
        switch (index) {
            case 0: {
                return this.onChange(((ConstraintRootBinding) obj), field);
            }
            case 1: {
                return this.onChange(((LayoutBindingBase) obj), field);
            }
            case 2: {
                return this.onChange(((IconRowBinding) obj), field);
            }
            case 3: {
                return this.onChange(((ContainerBinding) obj), field);
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Children receive the same owner as this binding, so lifecycle-aware sources they observe
        // follow it too.
        super.setLifecycleOwner(owner);
        this.actionTimeItem.setLifecycleOwner(owner);
        this.replyItem.setLifecycleOwner(owner);
        this.reactView.setLifecycleOwner(owner);
        this.reactItem.setLifecycleOwner(owner);
    }

    /**
     * Accepts every variable id without storing the value.
     */
    @Override
    public final boolean setVariable(int field, Object base) {
        return true;
    }
}
