/*
 * Binding for a direct-message item built from four included layouts, each with its own binding,
 * and no data of its own. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner
 * all forward to every one of the four included bindings. Each included binding's change is
 * recorded as its own dirty bit from 0x1 to 0x8, and 0x10 marks a full rebind. The static tables
 * tell the layout mapper where the included layouts go and which views to find by id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public final class DmMessageBinding6 extends ProfileBinding5 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // 17 slots in total; the two setIncludes calls place four included layouts in slots 3 to
        // 6, under the parent views in slots 1 and 2.
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts2 = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(1, new String[]{"include_dm_my_msg_reply_item", "include_dm_image_uploading"}, new int[]{3, 4}, new int[]{2131559050, 2131559047});
        includedLayouts.setIncludes(2, new String[]{"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"}, new int[]{5, 6}, new int[]{2131559049, 2131559048});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 7 to 16 are found by view id.
        sparseIntArray.put(2131365696, 7);
        sparseIntArray.put(2131363271, 8);
        sparseIntArray.put(2131363274, 9);
        sparseIntArray.put(2131363275, 10);
        sparseIntArray.put(2131363276, 11);
        sparseIntArray.put(2131363278, 12);
        sparseIntArray.put(2131363279, 13);
        sparseIntArray.put(2131363280, 14);
        sparseIntArray.put(2131363281, 15);
        sparseIntArray.put(2131363282, 16);
    }

    @Override
    protected final void executeBindings() {
        // Clears only this binding's own bits; each included binding runs its own pending pass
        // afterwards, in the order listed.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.footerInclude);
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.actionsInclude);
        executeBindingsOn(this.statsInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or any included binding has work; the lock covers only this
            // binding's flag, and each included binding is then asked in turn.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.actionsInclude.hasPendingBindings()) {
            return true;
        }
        if (this.statsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the full-rebind bit alone, then invalidates every included binding so the
            // next pass rebinds all of them.
            this.dirtyFlags = 0x10L;
        }
        this.footerInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.actionsInclude.invalidateAll();
        this.statsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object object, int i2) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    IconRowBinding iconRowBinding = (IconRowBinding) object;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x8L;
                            z = true;
                        }
                    }
                    return z;
                }
                ContainerBinding containerBinding = (ContainerBinding) object;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        z = true;
                    }
                }
                return z;
            }
            LayoutBindingBase layoutBindingBase = (LayoutBindingBase) object;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    z = true;
                }
            }
            return z;
        }
        ConstraintRootBinding constraintRootBinding = (ConstraintRootBinding) object;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each included binding after the base call, so all five share
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.actionsInclude.setLifecycleOwner(lifecycleOwner);
        this.statsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Accepts any id and stores nothing.
        return true;
    }


    /**
     * Only forwards the views and nested bindings it receives; unlike the other concrete bindings
     * here, it does not map the layout, clear tags or request a first pass.
     */
    public DmMessageBinding6(Object obj, View view, ConstraintLayout constraintLayout, LayoutBindingBase layoutBindingBase, ContainerBinding containerBinding, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, ShapeableImageView shapeableImageView6, ShapeableImageView shapeableImageView7, ShapeableImageView shapeableImageView8, ShapeableImageView shapeableImageView9, ConstraintRootBinding constraintRootBinding, IconRowBinding iconRowBinding) {
        super(obj, view, constraintLayout, layoutBindingBase, containerBinding, constraintLayout2, shapeableImageView, shapeableImageView2, shapeableImageView3, shapeableImageView4, shapeableImageView5, shapeableImageView6, shapeableImageView7, shapeableImageView8, shapeableImageView9, constraintRootBinding, iconRowBinding);
    }

    /** The name the mapper reads this table by. */
    public static final IncludedLayouts sIncludes = includedLayouts;
    /**
     * The same table as viewIdMap, under a second name.
     */
    public static final android.util.SparseIntArray sViewsWithIds = viewIdMap;
}
