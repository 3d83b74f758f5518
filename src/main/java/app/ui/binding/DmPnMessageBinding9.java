/*
 * Binds a message layout made of a root, a container, an actions row, four image views and three
 * includes: headerLayout, includedFooter and includedPanel. The view-only constructor maps the
 * tree with both static tables, registers each non-null include as a contained binding and calls
 * invalidateAll(). That call sets bit 3, invalidates the includes and requests a rebind.
 * executeBindings() only clears the mask and hands off to the includes, because no view of its own
 * reads a bit. onFieldChange() turns a property-0 report from an include into one of bits 0 to 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class DmPnMessageBinding9 extends ShapeableImageGridBinding
{

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bits 0-2: included layouts changed, bit 3: full rebind requested.
    public long mDirtyFlags;

    public DmPnMessageBinding9(View view)
    {
        // The 12 slots match the size of INCLUDES: slots 0 to 5 hold the root, the containers and
        // the includes, and slots 6 to 11 come from VIEWS_WITH_IDS.
        this(view, mapBindings(null, view, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private DmPnMessageBinding9(View view, Object aobj[])
    {
        super(null, view, (ConstraintLayout)aobj[0], (ContainerBinding2)aobj[4], (ConstraintLayout)aobj[1], (ShapeableImageView)aobj[7], (ShapeableImageView)aobj[8], (ShapeableImageView)aobj[9], (ShapeableImageView)aobj[10], (LinearLayout)aobj[2], (HeaderBindingBase)aobj[5], (ImageContainerBinding)aobj[3]);
        // Every bit starts set so the binding is pending until invalidateAll() assigns the full-rebind bit.
        mDirtyFlags = -1L;
        RecyclerView recyclerview = (RecyclerView)aobj[11];
        MaterialTextView materialtextview = (MaterialTextView)aobj[6];
        root.setTag(null);
        // setContainedBinding() ties the include to this parent, so the include's change reports
        // reach onFieldChange(); the null check skips a slot that mapBindings() left empty.
        if (headerLayout != null)
        {
            setContainedBinding(headerLayout);
        }
        container.setTag(null);
        actionsRow.setTag(null);
        if (includedFooter != null)
        {
            setContainedBinding(includedFooter);
        }
        if (includedPanel != null)
        {
            setContainedBinding(includedPanel);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings()
    {
        synchronized (this) {
            // The mask is cleared without being read, because no view here depends on a bit; a set
            // bit only means the includes need a pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedPanel);
        executeBindingsOn(headerLayout);
        executeBindingsOn(includedFooter);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        // Returns at the first include with pending work, checking them in the same order that
        // executeBindings() runs them.
        return includedPanel.hasPendingBindings() || headerLayout.hasPendingBindings() || includedFooter.hasPendingBindings();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Any bits that onFieldChange() set are dropped here. The includes are invalidated
            // next, so executeBindings() still runs all three.
            mDirtyFlags = 8L;
        }
        includedPanel.invalidateAll();
        headerLayout.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleowner)
    {
        super.setLifecycleOwner(lifecycleowner);
        includedPanel.setLifecycleOwner(lifecycleowner);
        headerLayout.setLifecycleOwner(lifecycleowner);
        includedFooter.setLifecycleOwner(lifecycleowner);
    }

    @Override
    public final boolean setVariable(int i, Object baseviewmodel)
    {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j)
    {
        // Observed slot 0 is the HeaderBindingBase, 1 the ContainerBinding2 and 2 the
        // ImageContainerBinding. A property-0 report sets the bit of value 1, 2 or 4 in turn, so
        // reports from slots 0 and 2 together give a mask of 5.
        if (i == 0)
        {
            HeaderBindingBase headerbindingbase = (HeaderBindingBase)obj;
            switch (j)
            {
            default:
                return false;

            case 0: // '\0'
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 1L;
                }
                return true;
            }
        }
        if (i == 1)
        {
            ContainerBinding2 containerbinding2 = (ContainerBinding2)obj;
            switch (j)
            {
            default:
                return false;

            case 0: // '\0'
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 2L;
                }
                return true;
            }
        }
        if (i == 2)
        {
            ImageContainerBinding imagecontainerbinding = (ImageContainerBinding)obj;
            switch (j)
            {
            default:
                return false;

            case 0: // '\0'
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 4L;
                }
                return true;
            }
        } else
        {
            return false;
        }
    }

    static 
    {
        // Include index 1 places one include in slot 3, and include index 2 places two, in slots 4
        // and 5. Each name is paired with the resource id at the same position.
        INCLUDES = new IncludedLayouts(12);
        INCLUDES.setIncludes(1, new String[] {
            "include_dm_pn_msg_reply_item"
        }, new int[] {
            3
        }, new int[] {
            2131559053
        });
        INCLUDES.setIncludes(2, new String[] {
            "include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"
        }, new int[] {
            4, 5
        }, new int[] {
            2131559051, 2131559052
        });
        // Slots 6 to 11 hold the text view, the four image views and the RecyclerView, in the
        // order the constructor casts them.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131365696, 6);
        VIEWS_WITH_IDS.put(2131363271, 7);
        VIEWS_WITH_IDS.put(2131363274, 8);
        VIEWS_WITH_IDS.put(2131363275, 9);
        VIEWS_WITH_IDS.put(2131363276, 10);
        VIEWS_WITH_IDS.put(2131364633, 11);
    }
}
