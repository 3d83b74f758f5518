/*
 * Binds a layout that nests four included layout bindings, includeFirst, includeSecond, leftPanel
 * and rightPanel, and has no variables or expressions of its own. Each lifecycle call is forwarded
 * to the children: executeBindings runs their pending passes, hasPendingBindings asks each of
 * them, invalidateAll invalidates each, and setLifecycleOwner passes the owner down. The children
 * are observed as local fields 0 to 3, so a change in one sets that child's bit in dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;


public final class ChatMessageFullBinding extends ChannelDetailBinding5 {
    /**
     * Records which layouts are included under which parent slot; 15 is the total number of slots.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(15);
    public static final SparseIntArray viewIds;
    /**
     * Bits 1, 2, 4 and 8 mark the child bindings and 16 marks a full refresh.
     */
    public long dirtyFlags;

    static {
        String[] strArr = {"include_dm_my_msg_reply_item", "include_dm_image_uploading"};
        // Parent slot 1 holds the includes for slots 3 and 4, and parent slot 2 holds those for
        // slots 5 and 6; each name array, slot array and layout id array must stay parallel.
        includedLayouts.setIncludes(1, strArr, new int[]{3, 4}, new int[]{2131559050, 2131559047});
        String[] strArr2 = {"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"};
        includedLayouts.setIncludes(2, strArr2, new int[]{5, 6}, new int[]{2131559049, 2131559048});
        // Maps view ids to slots 7 to 14.
        viewIds = new SparseIntArray();
        viewIds.put(2131365696, 7);
        viewIds.put(2131363271, 8);
        viewIds.put(2131363274, 9);
        viewIds.put(2131363275, 10);
        viewIds.put(2131363276, 11);
        viewIds.put(2131363278, 12);
        viewIds.put(2131363279, 13);
        viewIds.put(2131363280, 14);
    }

    /**
     * Passes every view and child binding straight to the parent; this constructor clears no tags
     * and schedules no pass.
     */
    public ChatMessageFullBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, LayoutBindingBase leftPanel, ContainerBinding rightPanel, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, ShapeableImageView shapeableImageView6, ShapeableImageView shapeableImageView7, LinearLayout linearLayout, ConstraintRootBinding includeFirst, IconRowBinding includeSecond) {
        super(bindingComponent, root, constraintLayout, leftPanel, rightPanel, constraintLayout2, shapeableImageView, shapeableImageView2, shapeableImageView3, shapeableImageView4, shapeableImageView5, shapeableImageView6, shapeableImageView7, linearLayout, includeFirst, includeSecond);
    }

    @Override
    protected final void executeBindings() {
        // Clears only this binding's own flags; the child passes below run whether or not any bit
        // was set.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.includeSecond);
        executeBindingsOn(this.leftPanel);
        executeBindingsOn(this.includeFirst);
        executeBindingsOn(this.rightPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order that executeBindings runs them, and the first one
        // with pending work returns true.
        if (this.includeSecond.hasPendingBindings()) {
            return true;
        }
        if (this.leftPanel.hasPendingBindings()) {
            return true;
        } else if (this.includeFirst.hasPendingBindings()) {
            return true;
        } else {
            if (this.rightPanel.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 sits above the four child bits; each child is then invalidated on its own before
            // this binding requests its rebind.
            this.dirtyFlags = 16;
        }
        this.includeSecond.invalidateAll();
        this.leftPanel.invalidateAll();
        this.includeFirst.invalidateAll();
        this.rightPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ConstraintRootBinding includeFirst = (ConstraintRootBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                LayoutBindingBase leftPanel = (LayoutBindingBase) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                ContainerBinding rightPanel = (ContainerBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                IconRowBinding includeSecond = (IconRowBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSecond.setLifecycleOwner(lifecycleOwner);
        this.leftPanel.setLifecycleOwner(lifecycleOwner);
        this.includeFirst.setLifecycleOwner(lifecycleOwner);
        this.rightPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final IncludedLayouts sIncludes = includedLayouts;
    /**
     * Declared after the static block, so it captures the already filled map; placed above that
     * block, it would be initialized to null.
     */
    public static final android.util.SparseIntArray sViewsWithIds = viewIds;
}
