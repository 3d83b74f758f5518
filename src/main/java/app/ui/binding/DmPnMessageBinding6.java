/*
 * Binds a direct-message layout that has no expressions of its own and only hosts three included
 * child bindings. The constructor resolves the view tree through mapBindings with the include and
 * view-id tables, hands the typed slots to the superclass, attaches the children, then calls
 * invalidateAll(). Each later pass clears the flags and forwards to the children. Child change
 * callbacks only set bits that make hasPendingBindings() report work.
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

public final class DmPnMessageBinding6 extends ProfileHeaderBinding11 {

    /**
     * Size 9 equals the array size passed to mapBindings. Slot 1 receives one include, stored at
     * index 3. Slot 2 receives two includes, stored at indexes 4 and 5.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(9);
    static {
        includedLayouts.setIncludes(1, new String[]{"include_dm_pn_msg_reply_item"}, new int[]{3}, new int[]{2131559053});
        includedLayouts.setIncludes(2, new String[]{"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"}, new int[]{4, 5}, new int[]{2131559051, 2131559052});
    }

    /**
     * These ids fill slots 6 to 8 of the mapped array; only slot 7 is passed on to the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131365696, 6);
        viewIds.put(2131363271, 7);
        viewIds.put(2131364633, 8);
    }

    /**
     * -1 until invalidateAll() runs; bits 0x1, 0x2 and 0x4 flag changes in the three children, and 0x8 is the
     * initial full bind.
     */
    public long dirtyFlags = -1;

    public DmPnMessageBinding6(View rootView) {
        this(rootView, mapBindings(null, rootView, 9, includedLayouts, viewIds));
    }

    private DmPnMessageBinding6(View rootView, Object[] fields) {
        super(null, rootView,
                (ConstraintLayout) fields[0],
                (ContainerBinding2) fields[4],
                (ConstraintLayout) fields[1],
                (ShapeableImageView) fields[7],
                (LinearLayout) fields[2],
                (HeaderBindingBase) fields[5],
                (ImageContainerBinding) fields[3]
        );

        // Each child field is attached only when non-null, since an include absent from the
        // inflated layout leaves its slot null.
        this.headerLayout.setTag(null);
        n_2 headerBinding = headerInfo;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        n_2 footerBinding = footerInfo;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        n_2 toolbarBinding = toolbarInfo;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // The flags are cleared without being read, so whatever bits were set, every pass rebinds
        // all three children in the order toolbar, header, footer.
        synchronized (this) {
            dirtyFlags = 0;
        }

        executeBindingsOn(this.toolbarInfo);
        executeBindingsOn(this.headerInfo);
        executeBindingsOn(this.footerInfo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Own flags are checked under the lock first. The children are asked in turn only when
        // this binding has nothing pending, and the first true result wins.
        if (toolbarInfo.hasPendingBindings()) return true;
        if (headerInfo.hasPendingBindings()) return true;
        if (footerInfo.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        toolbarInfo.invalidateAll();
        headerInfo.invalidateAll();
        footerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4, each only when fieldId is 0. Any
        // other slot or fieldId returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0:
                return onChangeBodyContainer((HeaderBindingBase) obj, fieldId);
            case 1:
                return onChangeToolbarInfo((ImageContainerBinding) obj, fieldId);
            case 2:
                return onChangeFooterInfo((ContainerBinding2) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarInfo(ImageContainerBinding containerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterInfo(ContainerBinding2 containerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBodyContainer(HeaderBindingBase container, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInfo.setLifecycleOwner(lifecycleOwner);
        headerInfo.setLifecycleOwner(lifecycleOwner);
        footerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        return true;
    }
}
