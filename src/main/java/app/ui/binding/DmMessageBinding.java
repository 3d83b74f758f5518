/*
 * Binds a direct-message item built from a root layout, four included layouts and two plain views,
 * all resolved once by mapBindings() into a 9-slot array. The private constructor casts those
 * slots into the superclass fields and registers each include as a contained binding. dirtyFlags
 * keeps bit 1, 2, 4 or 8 for a change reported by one include and bit 16 for a full rebind.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner all pass the call on to
 * the four nested bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;


import com.google.android.material.imageview.ShapeableImageView;


public final class DmMessageBinding extends ProfileCardBinding5 {

    /**
     * The 9 matches the slot count passed to mapBindings() in the constructor. Included layouts take slots 3
     * to 6 and plain ids take 7 and 8.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(9);

    static {
        // Parent slot 1 receives two included layouts, placed in slots 3 and 4 of the bindings
        // array. The name array and both int arrays pair up by position, so their entries must
        // stay in the same order.
        String[] headerContentsToInclude = new String[]{"include_dm_my_msg_reply_item", "include_dm_image_uploading"};
        includes.setIncludes(
                1, headerContentsToInclude,
                new int[]{3, 4},
                new int[]{2131559050, 2131559047});
        String[] footerContentsToInclude = new String[]{"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"};
        includes.setIncludes(
                2, footerContentsToInclude,
                new int[]{5, 6},
                new int[]{2131559049, 2131559048});
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    /**
     * Starts as -1, so every bit is set and all views count as dirty before the first invalidateAll().
     */
    public long dirtyFlags = -1;


    static {
        viewIdMap.put(2131365696, 7);
        viewIdMap.put(2131363271, 8);
    }


    @Override
    protected final boolean onFieldChange(int index, Object obj, int field) {
        // Each local field index maps to one include type and one dirty bit. Index 0 is
        // ConstraintRootBinding with bit 1, index 1 is LayoutBindingBase with bit 2, index 2 is
        // IconRowBinding with bit 4, and index 3 is ContainerBinding with bit 8. Only field id 0
        // counts: any other field id, or an index above 3, returns false without marking anything.
        // For example, index 2 with field 0 ORs in 4, so dirtyFlags 16 becomes 20 and
        // hasPendingBindings() reports true.
        boolean handled = false;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return false;
                    }

                    int fieldInputVal = field;
                    handled = true;
                    // The cast runs before the field check, so a non-null sender of another type
                    // throws ClassCastException before any flag is set.
                    ContainerBinding containerBinding = (ContainerBinding) obj;
                    if (fieldInputVal != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return handled;
                }

                int fieldInputVal2 = field;
                handled = true;
                IconRowBinding iconRowBinding = (IconRowBinding) obj;
                if (fieldInputVal2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return handled;
            }

            int fieldInputVal3 = field;
            handled = true;
            LayoutBindingBase layoutBinding = (LayoutBindingBase) obj;
            if (fieldInputVal3 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return handled;
        }

        int fieldInputVal4 = field;
        handled = true;
        ConstraintRootBinding constraintRootBinding = (ConstraintRootBinding) obj;
        if (fieldInputVal4 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return handled;
    }

    @Override
    public final boolean setVariable(int index, Object observable) {
        return true;
    }

    public DmMessageBinding(View root) {
        // Slots are filled by mapBindings() from the root. The superclass arguments below pick slots by
        // index, so they must agree with the include table and viewIdMap.
        this(root, mapBindings(null, root, 9, includes, viewIdMap));
    }

    private DmMessageBinding(View root, Object[] bindings) {
        // Slots 0, 1 and 2 are plain layouts whose tags are cleared once the views are found.
        // Slots 3 to 6 are the nested bindings, and slot 8 is the image view.
        super(null, root,
                (ConstraintLayout) bindings[0],
                (LayoutBindingBase) bindings[4],
                (ContainerBinding) bindings[6],
                (ConstraintLayout) bindings[1],
                (ShapeableImageView) bindings[8],
                (LinearLayout) bindings[2],
                (ConstraintRootBinding) bindings[5],
                (IconRowBinding) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Nested bindings get this binding as their parent so their changes flow up. The null
        // checks guard against include slots that mapBindings() left empty.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (actionsBinding != null) {
            setContainedBinding(actionsBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        if (statsBinding != null) {
            setContainedBinding(statsBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        // The root is linked to this binding before invalidateAll() requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        // Each include is invalidated before requestRebind() schedules this binding, so they rebind in the
        // same pass.
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        statsBinding.invalidateAll();
        actionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the lock, but the includes are queried after
            // it is released, so the lock is never held while calling into another binding.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return footerBinding.hasPendingBindings()
                || headerBinding.hasPendingBindings()
                || statsBinding.hasPendingBindings()
                || actionsBinding.hasPendingBindings();
    }

    @Override
    protected final void executeBindings() {
        // Flags are cleared before the includes run, so a change reported while they rebind sets a
        // bit again and is not lost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(statsBinding);
        executeBindingsOn(actionsBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        statsBinding.setLifecycleOwner(lifecycleOwner);
        actionsBinding.setLifecycleOwner(lifecycleOwner);
    }

}
