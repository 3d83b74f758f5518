/*
 * Binds a message row whose layout spans 9 view slots and nests four included layouts: slots 3 and
 * 4 sit inside slot 1, and slots 5 and 6 sit inside slot 2. The constructor maps the views, passes
 * the root, slots 1, 2 and 8 and two includes to the base, keeps the image-uploading and
 * action-time includes itself, and links every non-null include with setContainedBinding.
 * Afterwards each cycle call on this binding is fanned out to the four child bindings, while its
 * own dirty bits record which child object was replaced.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;


public final class MyMsgBinding extends ProfileCardBinding3 {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits 1, 2, 4 and 8 mark local fields 0 to 3 as replaced and bit 16 marks a full invalidate;
     * executeBindings reads none of them, so they only steer hasPendingBindings.
     */
    public long dirtyFlags;
    /** The image-uploading include (slot 4). */
    public final LayoutBindingBase imageUploadingBinding;
    /** The action-time include (slot 6). */
    public final ContainerBinding actionTimeBinding;

    static {
        // Include table sized for 9 slots; each setIncludes call names the parent slot, the layout
        // names, the child slots and the layout ids, matched by array position.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(9);
        includedLayouts = includedLayouts2;
        String[] strArr = {"include_dm_my_msg_reply_item", "include_dm_image_uploading"};
        includedLayouts2.setIncludes(1, strArr, new int[]{3, 4}, new int[]{2131559050, 2131559047});
        includedLayouts2.setIncludes(2, new String[]{"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"}, new int[]{5, 6}, new int[]{2131559049, 2131559048});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Only slots 7 and 8 are found by plain view id.
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365696, 7);
        sparseIntArray.put(2131363271, 8);
    }

    public MyMsgBinding(View view) {
        // mapBindings walks the inflated tree into 9 slots, binding the included layouts from
        // includedLayouts and resolving ids through viewsWithIds.
        this(view, mapBindings(null, view, 9, includedLayouts, viewsWithIds));
    }

    private MyMsgBinding(View view, Object[] objArr) {
        // The base's header/footer slots are typed for another layout version; this layout's image
        // uploading (slot 4) and action time (slot 6) includes are held in this class instead.
        super(null, view, (ConstraintLayout) objArr[0], (CardHeaderBinding) null, (CardFooterBinding) null, (ConstraintLayout) objArr[1], (ShapeableImageView) objArr[8], (LinearLayout) objArr[2], (ConstraintRootBinding) objArr[5], (IconRowBinding) objArr[3]);
        this.imageUploadingBinding = (LayoutBindingBase) objArr[4];
        this.actionTimeBinding = (ContainerBinding) objArr[6];
        ConstraintLayout constraintLayout;
        LayoutBindingBase layoutBindingBase;
        ContainerBinding containerBinding;
        ConstraintLayout constraintLayout2;
        ShapeableImageView shapeableImageView;
        LinearLayout linearLayout;
        ConstraintRootBinding constraintRootBinding;
        IconRowBinding iconRowBinding;
        MaterialTextView materialTextView;
        constraintLayout = (ConstraintLayout) objArr[0];
        layoutBindingBase = (LayoutBindingBase) objArr[4];
        containerBinding = (ContainerBinding) objArr[6];
        constraintLayout2 = (ConstraintLayout) objArr[1];
        shapeableImageView = (ShapeableImageView) objArr[8];
        linearLayout = (LinearLayout) objArr[2];
        constraintRootBinding = (ConstraintRootBinding) objArr[5];
        iconRowBinding = (IconRowBinding) objArr[3];
        materialTextView = (MaterialTextView) objArr[7];
        this.dirtyFlags = -1;
        // Clears the tags the root, content and info layouts carried for mapBindings; setRootTag
        // at the end ties the root view back to this binding.
        this.root.setTag(null);
        ViewDataBinding viewDataBinding = this.imageUploadingBinding;
        // setContainedBinding makes this binding the child's container, so a rebind the child
        // requests is routed into this binding's cycle; the null check skips a slot left empty.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.actionTimeBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        this.contentLayout.setTag(null);
        this.infoLayout.setTag(null);
        ViewDataBinding viewDataBinding3 = this.titleBinding;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.subtitleBinding;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        setRootTag(view);
        // Runs last so every field and child is assigned before the first rebind is requested; it
        // replaces the -1 above with 16.
        invalidateAll();
    }

    /**
     * Clears the flags under the lock, then runs each child directly with executeBindingsOn; since
     * the children were registered with setContainedBinding, executePendingBindings on them would
     * hand the work back to this binding.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.subtitleBinding);
        executeBindingsOn(this.imageUploadingBinding);
        executeBindingsOn(this.titleBinding);
        executeBindingsOn(this.actionTimeBinding);
    }

    /**
     * True when this binding has dirty bits or any child has pending work, stopping at the first
     * hit.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.subtitleBinding.hasPendingBindings()) {
            return true;
        }
        if (this.imageUploadingBinding.hasPendingBindings()) {
            return true;
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        if (this.actionTimeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the full-invalidate bit, invalidates every child, then issues one rebind request for
     * the whole tree.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.subtitleBinding.invalidateAll();
        this.imageUploadingBinding.invalidateAll();
        this.titleBinding.invalidateAll();
        this.actionTimeBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Local ids 0 to 3 are the four children; a whole-object change (field id 0) on id n sets bit
     * 1 << n, for example id 2 gives 4, and returns true so a rebind follows. Any other field id,
     * or a local id above 3, returns false and leaves the flags as they are.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            ConstraintRootBinding constraintRootBinding = (ConstraintRootBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        Object obj2 = obj;
        int i3 = i2;
        if (i == 1) {
            LayoutBindingBase layoutBindingBase = (LayoutBindingBase) obj2;
            if (i3 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 2) {
            IconRowBinding iconRowBinding = (IconRowBinding) obj2;
            if (i3 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i != 3) {
            return false;
        } else {
            ContainerBinding containerBinding = (ContainerBinding) obj2;
            if (i3 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    /**
     * Applies the owner to this binding first, then to each child, so observers inside the
     * includes follow the same lifecycle.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.subtitleBinding.setLifecycleOwner(lifecycleOwner);
        this.imageUploadingBinding.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
        this.actionTimeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }
}
