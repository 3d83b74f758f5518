/*
 * Binds a direct message item layout that nests four child bindings inside two container views.
 * The public constructor resolves eighteen slots from the root using includedLayouts and viewIds,
 * passes them to the superclass, attaches each non-null child and marks everything dirty.
 * invalidateAll(), executeBindings(), hasPendingBindings() and setLifecycleOwner() each forward to
 * the same four children, in the order footerCard, sectionOne, headerCard, sectionTwo.
 * onFieldChange() turns a change in one child into one bit of dirtyFlags, while invalidateAll()
 * uses bit 16.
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

/**
 * DataBinding implementation for {@link DashboardBinding}
 */
public final class DmMessageItemBinding extends DashboardBinding {
    /**
     * The count 18 matches the number of binding slots passed to mapBindings, so index 17 is the highest
     * slot any view or include can occupy.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(18);
    /**
     * Maps keys only to slots 7 to 17. The lower slots are filled from the root and the include
     * declarations instead.
     */
    public static final SparseIntArray viewIds;
    /**
     * It starts at -1 so every bit reads as dirty before invalidateAll() runs. invalidateAll() then narrows it to 16, the
     * bit that forces the first full bind.
     */
    public long dirtyFlags = -1L;

    public DmMessageItemBinding(View root) {
        // The resulting array holds the root at index 0 and the two include-hosting views at 1 and
        // 2. Indices 3 to 6 hold the included bindings, and 7 to 17 hold the views listed in
        // viewIds.
        this(root, mapBindings(null, root, 18, includedLayouts, viewIds));
    }

    private DmMessageItemBinding(View root, Object[] bindings) {
        // The superclass receives slots in this fixed order: 0, 4, 6, 1, then 8, 17 and 9 to 16
        // for the ten images, then 2, 5 and 3. Reordering these casts would put a view in the
        // wrong field or fail the cast.
        super(null, root, (ConstraintLayout) bindings[0], (LayoutBindingBase) bindings[4], (ContainerBinding) bindings[6], (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[8], (ShapeableImageView) bindings[17],
                (ShapeableImageView) bindings[9], (ShapeableImageView) bindings[10], (ShapeableImageView) bindings[11], (ShapeableImageView) bindings[12], (ShapeableImageView) bindings[13], (ShapeableImageView) bindings[14], (ShapeableImageView) bindings[15], (ShapeableImageView) bindings[16], (LinearLayout) bindings[2],
                (ConstraintRootBinding) bindings[5], (IconRowBinding) bindings[3]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        LayoutBindingBase sectionOneBinding = (LayoutBindingBase) bindings[4];
        ContainerBinding sectionTwoBinding = (ContainerBinding) bindings[6];
        ConstraintLayout containerLayout = (ConstraintLayout) bindings[1];
        ShapeableImageView image5 = (ShapeableImageView) bindings[8];
        ShapeableImageView image6 = (ShapeableImageView) bindings[17];
        ShapeableImageView image7 = (ShapeableImageView) bindings[9];
        ShapeableImageView image8 = (ShapeableImageView) bindings[10];
        ShapeableImageView image9 = (ShapeableImageView) bindings[11];
        ShapeableImageView image10 = (ShapeableImageView) bindings[12];
        ShapeableImageView image11 = (ShapeableImageView) bindings[13];
        ShapeableImageView image12 = (ShapeableImageView) bindings[14];
        ShapeableImageView image13 = (ShapeableImageView) bindings[15];
        ShapeableImageView image14 = (ShapeableImageView) bindings[16];
        LinearLayout headerLayout = (LinearLayout) bindings[2];
        ConstraintRootBinding cardTabBinding = (ConstraintRootBinding) bindings[5];
        IconRowBinding includeBinding = (IconRowBinding) bindings[3];
        MaterialTextView messageRange = (MaterialTextView) bindings[7];
        // Clearing tags on root, container and linearRow keeps those views from being looked up
        // again as binding slots after they are wired.
        this.root.setTag(null);
        // Each child binding is attached only when it is non-null, so a null include is skipped
        // here instead of throwing.
        if (sectionOne != null) {
            setContainedBinding(sectionOne);
        }
        if (sectionTwo != null) {
            setContainedBinding(sectionTwo);
        }
        container.setTag(null);
        linearRow.setTag(null);
        if (headerCard != null) {
            setContainedBinding(headerCard);
        }
        if (footerCard != null) {
            setContainedBinding(footerCard);
        }
        // setRootTag(root) must run before invalidateAll(). invalidateAll() asks for a rebind, and that rebind needs the root
        // already attached to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because this binding sets no views itself.
            // Whatever bits were set, every pass runs the four children in the same fixed order.
            dirtyFlags = 0L;
        }
        executeBindingsOn(footerCard);
        executeBindingsOn(sectionOne);
        executeBindingsOn(headerCard);
        executeBindingsOn(sectionTwo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checking stops at the first child that reports pending work. The result is true if this
        // binding or any of its four children is dirty.
        if (footerCard.hasPendingBindings()) {
            return true;
        }
        if (sectionOne.hasPendingBindings()) {
            return true;
        }
        if (headerCard.hasPendingBindings()) {
            return true;
        }
        if (sectionTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, one bit above the child bits 0x1 to 0x8, so a full invalidation stays
            // distinct from any single child's change.
            dirtyFlags = 16;
        }
        // All four children are invalidated before requestRebind() is called, so each already has
        // its own pending state when this binding's rebind is requested.
        footerCard.invalidateAll();
        sectionOne.invalidateAll();
        headerCard.invalidateAll();
        sectionTwo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object boundObject, int sourceFieldId) {
        // localFieldId says which child changed: 0 for ConstraintRootBinding, 1 for
        // LayoutBindingBase, 2 for ContainerBinding and 3 for IconRowBinding. Any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return updateRegistration0(sourceFieldId, (ConstraintRootBinding) boundObject);
            case 1:
                return updateRegistration1(sourceFieldId, (LayoutBindingBase) boundObject);
            case 2:
                return updateRegistration2(sourceFieldId, (ContainerBinding) boundObject);
            case 3:
                return updateRegistration3(sourceFieldId, (IconRowBinding) boundObject);
            default:
                return false;
        }
    }

    private boolean updateRegistration0(int sourceFieldId, ConstraintRootBinding boundObject) {
        // Only source field 0 counts as a change. Any other sourceFieldId leaves dirtyFlags
        // untouched and returns false.
        if (sourceFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean updateRegistration1(int sourceFieldId, LayoutBindingBase boundObject) {
        if (sourceFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean updateRegistration2(int sourceFieldId, ContainerBinding boundObject) {
        // For example, if dirtyFlags is 16 and this child reports source field 0, 16 | 0x4 gives
        // 20 and the method returns true.
        if (sourceFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean updateRegistration3(int sourceFieldId, IconRowBinding boundObject) {
        if (sourceFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The owner goes to the superclass first and then to each child, so every included binding
        // ends up with this binding's lifecycle owner.
        super.setLifecycleOwner(owner);
        footerCard.setLifecycleOwner(owner);
        sectionOne.setLifecycleOwner(owner);
        headerCard.setLifecycleOwner(owner);
        sectionTwo.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Accepts every variable id and ignores the value, so no variable set on this item reaches
        // its views.
        return true;
    }

    static {
        // Container slot 1 gets the includes for slots 3 and 4, and container slot 2 gets those
        // for slots 5 and 6. Layout names, slot indices and layout ids are matched by array
        // position.
        includedLayouts.setIncludes(1, new String[]{"include_dm_my_msg_reply_item", "include_dm_image_uploading"}, new int[]{3, 4}, new int[]{2131559050, 2131559047});
        includedLayouts.setIncludes(2, new String[]{"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"}, new int[]{5, 6}, new int[]{2131559049, 2131559048});
        viewIds = new SparseIntArray();
        viewIds.put(2131365696, 7);
        viewIds.put(2131363271, 8);
        viewIds.put(2131363274, 9);
        viewIds.put(2131363275, 10);
        viewIds.put(2131363276, 11);
        viewIds.put(2131363278, 12);
        viewIds.put(2131363279, 13);
        viewIds.put(2131363280, 14);
        viewIds.put(2131363281, 15);
        viewIds.put(2131363282, 16);
        viewIds.put(2131363272, 17);
    }
}
