/*
 * Binds a message layout that holds an icon and three included bindings, kept as header, footer
 * and footerActions. When an include reports a change, onFieldChange() sets that include's low
 * bit. invalidateAll() sets bit 3, invalidates all three includes and requests a rebind.
 * executeBindings() copies and clears the mask under the lock, sizes the icon only when bit 3 was
 * set, then runs each include's pass. hasPendingBindings() and setLifecycleOwner() fan out to the
 * same three includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

public final class DmMyMessageBinding2 extends ActivityBaseBinding
{

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bits 0-2: included layouts changed, bit 3: full rebind requested.
    public long mDirtyFlags;

    /**
     * Receives views that are already mapped and neither requests a rebind nor sets the mask, so
     * mDirtyFlags stays at its default 0 until invalidateAll() or onFieldChange() sets a bit.
     */
    public DmMyMessageBinding2(Object obj, View view, ContainerBinding containerbinding, ConstraintLayout constraintlayout, AppCompatImageView appcompatimageview, LinearLayout linearlayout, ConstraintRootBinding constraintrootbinding, IconRowBinding iconrowbinding)
    {
        super(obj, view, containerbinding, constraintlayout, appcompatimageview, linearlayout, constraintrootbinding, iconrowbinding);
    }

    @Override
    protected final void executeBindings()
    {
        long l;
        // Because the mask is copied and cleared under the lock, a bit that onFieldChange() sets
        // during this pass survives for the next one.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 3 is set only by invalidateAll(), so the icon is rebound only on a full rebind. Changes in the
        // included layouts never trigger it.
        if ((l & 8L) != 0L)
        {
            AppCompatImageView appcompatimageview = icon;
            ImageBinder.bindImage(appcompatimageview, ResourceResolver.resolveIconDimension(appcompatimageview, 2131165563), null, null, null, null);
        }
        // The includes run after the icon, and each one acts on its own dirty state, whatever this
        // binding's mask held.
        executeBindingsOn(footerActions);
        executeBindingsOn(footer);
        executeBindingsOn(header);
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
        return footerActions.hasPendingBindings() || footer.hasPendingBindings() || header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Each include is invalidated too, so a full rebind of this layout redraws every include
        // as well, not only the icon.
        footerActions.invalidateAll();
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleowner)
    {
        super.setLifecycleOwner(lifecycleowner);
        footerActions.setLifecycleOwner(lifecycleowner);
        footer.setLifecycleOwner(lifecycleowner);
        header.setLifecycleOwner(lifecycleowner);
    }

    @Override
    public final boolean setVariable(int i, Object baseviewmodel)
    {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j)
    {
        // Index i is an include's observed slot: 0 is the ConstraintRootBinding, 1 the
        // ContainerBinding and 2 the IconRowBinding, which set bits of value 1, 2 and 4. For
        // example, a property-0 report from index 2 turns a mask of 0 into 4. Any other property
        // id or index returns false and leaves the mask as it was.
        if (i == 0)
        {
            ConstraintRootBinding constraintrootbinding = (ConstraintRootBinding)obj;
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
            ContainerBinding containerbinding = (ContainerBinding)obj;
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
            IconRowBinding iconrowbinding = (IconRowBinding)obj;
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
        // There are 14 slots. Include index 1 hosts one include in slot 4, and include index 3
        // hosts two, in slots 5 and 6. Each layout name is paired with the resource id at the same
        // position.
        INCLUDES = new IncludedLayouts(14);
        INCLUDES.setIncludes(1, new String[] {
            "include_dm_my_msg_reply_item"
        }, new int[] {
            4
        }, new int[] {
            2131559050
        });
        INCLUDES.setIncludes(3, new String[] {
            "include_dm_my_msg_react_view", "include_dm_my_msg_action_time"
        }, new int[] {
            5, 6
        }, new int[] {
            2131559049, 2131559048
        });
        // View ids fill slots 7 to 13, after the root, its containers and the include slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131365696, 7);
        VIEWS_WITH_IDS.put(2131362533, 8);
        VIEWS_WITH_IDS.put(2131366061, 9);
        VIEWS_WITH_IDS.put(2131363690, 10);
        VIEWS_WITH_IDS.put(2131365944, 11);
        VIEWS_WITH_IDS.put(2131363737, 12);
        VIEWS_WITH_IDS.put(2131365940, 13);
    }

    /** The name the mapper reads this table by. */
    public static final IncludedLayouts sIncludes = INCLUDES;
    public static final android.util.SparseIntArray sViewsWithIds = VIEWS_WITH_IDS;
}
