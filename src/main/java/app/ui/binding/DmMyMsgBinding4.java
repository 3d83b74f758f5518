/*
 * Binds a message row that includes a reply layout and two footer layouts as child bindings. It
 * has no variables of its own, and its work is to keep the three children in step. invalidateAll()
 * dirties all of them, executeBindings() runs each one, hasPendingBindings() reports work if any
 * child has some, and setLifecycleOwner() passes the owner down. onFieldChange() records a change
 * in a child as a bit in dirtyFlags, which makes the parent pending in turn.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;

public final class DmMyMsgBinding4 extends CardListBinding3
{
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    static
    {
        // Describes the includes for 7 mapped views. The reply layout sits inside view 1 at slot
        // 3, and the reaction and action time layouts sit inside view 2 at slots 4 and 5. The last
        // array gives the layout resource for each slot in the same order.
        INCLUDES = new IncludedLayouts(7);
        String[] replyLayouts = new String[1];
        replyLayouts[0] = "include_dm_my_msg_reply_item";
        INCLUDES.setIncludes(1, replyLayouts, new int[]{3}, new int[]{2131559050});
        String[] footerLayouts = new String[2];
        footerLayouts[0] = "include_dm_my_msg_react_view";
        footerLayouts[1] = "include_dm_my_msg_action_time";
        INCLUDES.setIncludes(2, footerLayouts, new int[]{4, 5}, new int[]{2131559049, 2131559048});
        VIEW_IDS = new SparseIntArray();
        // Only the reaction layout is found by id, at slot 6.
        VIEW_IDS.put(R.id.reaction_layout, 6);
    }

    public DmMyMsgBinding4(Object obj, View view, ConstraintLayout constraintLayout, ContainerBinding dmMyMsgBinding, ConstraintLayout constraintLayout1, LinearLayout linearLayout, ConstraintRootBinding dmMyMsgBinding2, IconRowBinding actionTimeBinding)
    {
        super(obj, view, constraintLayout, dmMyMsgBinding, constraintLayout1, linearLayout, dmMyMsgBinding2, actionTimeBinding);
    }
    @Override
    protected final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0;
        }
        // Each child runs its own pending work here, so one pass of the parent brings every
        // included layout up to date.
        executeBindingsOn(this.trailingItem);
        executeBindingsOn(this.leadingItem);
        executeBindingsOn(this.headerItem);
    }
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0)
            {
                return true;
            }
        }
        // The parent's flags do not reflect work still owed inside a child, so each child is asked
        // in turn, and the first one with work ends the check with true.
        if (this.trailingItem.hasPendingBindings())
        {
            return true;
        }
        if (this.leadingItem.hasPendingBindings())
        {
            return true;
        }
        if (this.headerItem.hasPendingBindings())
        {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 8 is the parent's own full-rebind bit and sits above the child bits 1, 2 and 4
            // that onFieldChange() sets.
            this.dirtyFlags = 8;
        }
        this.trailingItem.invalidateAll();
        this.leadingItem.invalidateAll();
        this.headerItem.invalidateAll();
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int i, Object object, int i2)
    {
        // Field ids 0, 1 and 2 stand for the three child bindings. A property id of 0 sets that
        // child's bit (1, 2 or 4) and returns true. Any other property id, or an unknown field id,
        // returns false and leaves the flags unchanged.
        switch (i)
        {
            case 0:
            {
                ConstraintRootBinding dmMyMsgBinding = (ConstraintRootBinding) object;
                if (i2 == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1:
            {
                ContainerBinding actionTimeBinding = (ContainerBinding) object;
                if (i2 == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2:
            {
                IconRowBinding dmMyMsgBinding = (IconRowBinding) object;
                if (i2 == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            default:
            {
                return false;
            }
        }
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        // Each child gets the same owner, so its observers follow the same lifecycle as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.trailingItem.setLifecycleOwner(lifecycleOwner);
        this.leadingItem.setLifecycleOwner(lifecycleOwner);
        this.headerItem.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int i, Object baseViewModel)
    {
        return true;
    }
}
