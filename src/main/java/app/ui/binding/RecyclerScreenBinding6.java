/*
 * Binding over a constraint container, a plain view, a RecyclerView and an app bar, whose update
 * cycle only tracks a dirty flag. The flags start at 0. invalidateAll() sets bit 1 and requests a
 * rebind, and executeBindings() clears all bits without writing any view. setVariable() accepts
 * one id but keeps nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.ds.components.DsAppBar;

import app.audio.RoomViewModelBase;
import app.base.BaseViewModel;

public final class RecyclerScreenBinding6 extends ListScreenBinding7
{
    public static final SparseIntArray viewsWithIds;

    /**
     * Left at 0 by the constructor, so a fresh instance reports no pending bindings.
     */
    public long dirtyFlags;

    static
    {
        final SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(2131362699, 1);
        sparseIntArray.put(2131365177, 2);
        sparseIntArray.put(2131364625, 3);
    }

    public RecyclerScreenBinding6(final Object component, final View view, final ConstraintLayout constraintLayout, final View view1, final RecyclerView recyclerView, final DsAppBar dsAppBar)
    {
        super(component, view, constraintLayout, view1, recyclerView, dsAppBar);
    }

    @Override
    protected final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Uses bit 1 (value 2); executeBindings() clears every bit, so the bit chosen has no
            // effect on what gets written.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)
    {
        // Only variable id 61 returns true. The cast throws ClassCastException for a non-null
        // value of another type, null passes, and the flags are left unchanged in every case.
        if (61 == variableId)
        {
            // the view model is only type-checked, nothing is bound from it
            final RoomViewModelBase roomViewModel = (RoomViewModelBase)variable;
            return true;
        }
        return false;
    }
}
