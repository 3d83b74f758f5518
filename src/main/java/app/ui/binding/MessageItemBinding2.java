/*
 * Binds a message row made of an outer layout, a body, an actions row and three included layouts,
 * each with its own child binding. The row's own flags track only changes reported by the children
 * (bits 0x1, 0x2 and 0x4) plus 0x8 from invalidateAll; executeBindings clears them and then runs
 * each child's bindings in turn. The lifecycle owner, invalidation and pending checks are all
 * passed down to the three children, so the row acts as one unit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;


public final class MessageItemBinding2 extends ItemLayoutBinding {

    /**
     * Nine slots in all: the include inside slot 1 fills slot 3, and the two includes inside slot
     * 2 fill slots 4 and 5, each given as a name with a paired int.
     */
    public static final IncludedLayouts sIncludes;

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 9 here must match the slot count passed to mapBindings in the public constructor.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(
                1
                , new String[]{"include_dm_pn_msg_reply_item"}, new int[]{3}
                , new int[]{2131559053});
        sIncludes.setIncludes(
                2
                , new String[]{"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"}, new int[]{4, 5}
                , new int[]{2131559051, 2131559052});
        // The plain views take slots 6 to 8, after the included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365696, 6);
        sViewsWithIds.put(2131363271, 7);
        sViewsWithIds.put(2131364633, 8);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark a change reported by the HeaderBindingBase, ImageContainerBinding
     * and ContainerBinding2 children; 0x8 is set by invalidateAll.
     */
    public long dirtyFlags;

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets a bit only for fieldId 0. For example, (1, content, 0) ORs in 0x2 and
        // returns true, while (1, content, 7) returns false. Any unknown localFieldId falls
        // through to false.
        switch (localFieldId) {
            case 0: {
                HeaderBindingBase footer = (HeaderBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ImageContainerBinding content = (ImageContainerBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ContainerBinding2 header = (ContainerBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass gets the owner first, and then each child gets the same owner, so all
        // four parts share it.
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first and then each child in order; the first one with work
        // answers true, so the row is pending if any part is.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {

        // Own flags are cleared without being read, because no binding here depends on them. The
        // work is done by executeBindingsOn for content, then header, then footer.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x8 makes hasPendingBindings true even before the children report anything;
            // each child is also invalidated, so the next pass rebinds every included layout.
            dirtyFlags = 0x8L;
        }
        contentBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    public MessageItemBinding2(View root) {
        // Scans nine slots using both the include table and the id table.
        this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private MessageItemBinding2(View root, Object[] bindings) {
        // The superclass takes slots 0, 4, 1, 7, 2, 5 and 3 in its own parameter order.
        super(null, root, (ConstraintLayout) bindings[0], (ContainerBinding2) bindings[4], (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[7], (LinearLayout) bindings[2], (HeaderBindingBase) bindings[5], (ImageContainerBinding) bindings[3]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ContainerBinding2 header = (ContainerBinding2) bindings[4];
        ConstraintLayout body = (ConstraintLayout) bindings[1];
        ShapeableImageView avatar = (ShapeableImageView) bindings[7];
        LinearLayout actions = (LinearLayout) bindings[2];
        HeaderBindingBase footer = (HeaderBindingBase) bindings[5];
        RecyclerView list = (RecyclerView) bindings[8];
        ImageContainerBinding content = (ImageContainerBinding) bindings[3];
        MaterialTextView title = (MaterialTextView) bindings[6];
        // -1 marks everything dirty until invalidateAll at the end resets it to 0x8.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Each child binding that is present is registered through setContainedBinding; a null
        // child is skipped rather than dereferenced.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.bodyLayout.setTag(null);
        this.actionsLayout.setTag(null);
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        setRootTag(root);
        // Runs last, so every child is assigned and registered before it is invalidated.
        invalidateAll();
    }
}
