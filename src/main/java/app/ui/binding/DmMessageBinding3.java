/*
 * Binds a direct-message row built from four included layouts, each with its own child binding. It
 * holds no variables: setVariable accepts any id without storing it, and each pass only clears its
 * own flags and then runs every child's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each forwarded to all four children. As a result, this binding reports
 * pending work while any child has it, and a full invalidate reaches the children as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class DmMessageBinding3 extends MessageActionsBinding {
    /**
     * Records which layouts are included under which parent slot; it is built in the static block
     * and passed to mapBindings by the public constructor.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Bits 1, 2, 4 and 8 mark a change in child slots 0 to 3, and 16 marks a full rebind; the
     * field starts with all bits set.
     */
    public long dirtyFlags = -1L;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // These calls run whatever bits were set: the flags are only cleared, and every child is
        // handed to executeBindingsOn on every pass.
        executeBindingsOn(iconRowBinding);
        executeBindingsOn(layoutBindingBase);
        executeBindingsOn(rootContainerBinding);
        executeBindingsOn(containerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags under the lock first and then each child outside it, stopping
            // at the first one that is pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (iconRowBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutBindingBase.hasPendingBindings()) {
            return true;
        }
        if (rootContainerBinding.hasPendingBindings()) {
            return true;
        }
        if (containerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the bit above the four child bits, so a full invalidate is kept apart from a
            // child change. The children are then invalidated too, and a single rebind is
            // requested for this binding.
            dirtyFlags = 16L;
        }
        iconRowBinding.invalidateAll();
        layoutBindingBase.invalidateAll();
        rootContainerBinding.invalidateAll();
        containerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, Object viewModel) {
        // Accepts any id and stores nothing, so callers always see success.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner goes to the superclass first and then to each child, so the included layouts
        // use the same owner as the row.
        super.setLifecycleOwner(lifecycleOwner);
        iconRowBinding.setLifecycleOwner(lifecycleOwner);
        layoutBindingBase.setLifecycleOwner(lifecycleOwner);
        rootContainerBinding.setLifecycleOwner(lifecycleOwner);
        containerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int what) {
        // Slots 0 to 3 hold the ConstraintRootBinding, LayoutBindingBase, IconRowBinding and
        // ContainerBinding children. Only what == 0 sets that slot's bit, and executeBindings does
        // nothing with these bits except clear them.
        switch (fieldId) {
            case 0:
                ConstraintRootBinding binding0 = (ConstraintRootBinding) obj;
                if (what == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                LayoutBindingBase binding1 = (LayoutBindingBase) obj;
                if (what == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                IconRowBinding binding2 = (IconRowBinding) obj;
                if (what == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                ContainerBinding binding3 = (ContainerBinding) obj;
                if (what == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    public DmMessageBinding3(View rootView) {
        // Asks for 9 slots and passes the include table. Slots 0 to 2 are views in this layout,
        // slots 3 to 6 are child bindings for included layouts, and slots 7 and 8 come from
        // viewIdMap.
        this(rootView, mapBindings(null, rootView, 9, includedLayouts, viewIdMap));
    }

    // Views are looked up once and shared between the superclass and the links below.
    private DmMessageBinding3(View rootView, Object[] bindings) {
        super((Object) null, rootView,
                (ConstraintLayout) bindings[0],
                (LayoutBindingBase) bindings[4],
                (ContainerBinding) bindings[6],
                (ConstraintLayout) bindings[1],
                (ShapeableImageView) bindings[8],
                (LinearLayout) bindings[2],
                (ConstraintRootBinding) bindings[5],
                (IconRowBinding) bindings[3]);
        MaterialTextView timestamp = (MaterialTextView) bindings[7];
        this.root.setTag((Object) null);
        // setContainedBinding runs only for children that are non-null, and it runs in a different
        // order from the field declarations.
        if (this.layoutBindingBase != null) setContainedBinding(this.layoutBindingBase);
        if (this.containerBinding != null) setContainedBinding(this.containerBinding);
        this.container.setTag((Object) null);
        this.buttonRow.setTag((Object) null);
        if (this.rootContainerBinding != null) setContainedBinding(this.rootContainerBinding);
        if (iconRowBinding != null) setContainedBinding(iconRowBinding);
        // Registers the root before invalidateAll() resets this binding and its includes.
        setRootTag(rootView);
        invalidateAll();
    }

    static {
        IncludedLayouts layouts = new IncludedLayouts(9);
        includedLayouts = layouts;
        String[] firstNames = new String[]{"include_dm_my_msg_reply_item", "include_dm_image_uploading"};
        int[] indices = new int[]{3, 4};
        int[] layouts1 = new int[]{2131559050, 2131559047};
        // Parent slot 1 includes the reply-item and image-uploading layouts, which fill slots 3
        // and 4; the names, indices and layout ids are matched by position within each array.
        layouts.setIncludes(1, firstNames, indices, layouts1);
        String[] secondNames = new String[]{"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"};
        int[] indices2 = new int[]{5, 6};
        int[] layouts2 = new int[]{2131559049, 2131559048};
        // Parent slot 2 includes the react-view and action-time layouts, which fill slots 5 and 6.
        layouts.setIncludes(2, secondNames, indices2, layouts2);
        SparseIntArray map = new SparseIntArray();
        // Slots 7 and 8 are the timestamp text view and the image view that the private
        // constructor casts.
        map.put(2131365696, 7);
        map.put(2131363271, 8);
        viewIdMap = map;
    }
}
