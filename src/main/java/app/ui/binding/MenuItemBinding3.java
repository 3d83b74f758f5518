/*
 * Binds a layout holding two TeviItemMenuView rows, and no binding expressions, under a constraint
 * root. mapBindings fills three slots, slots 1 and 2 go to MenuPairBinding, and the root's tag is
 * cleared before the first rebind is requested. Rebinding only clears the dirty flag, and field
 * changes and variables are ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;

import app.base.BaseViewModel;

public final class MenuItemBinding3 extends MenuPairBinding
{
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static
    {
        final SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(2131364551, 1);
        sparseIntArray.put(2131364552, 2);
    }

    public MenuItemBinding3(final View view) {
        // The slot count, 3, must stay one more than the number of ids in viewsWithIds.
        this(view, mapBindings(null, view, 3, null, MenuItemBinding3.viewsWithIds));
    }

    private MenuItemBinding3(final View view, Object[] bindings) {
        // Both menu rows are cast to TeviItemMenuView, so a view of another type at either id
        // throws during construction.
        super(null, view, (TeviItemMenuView)bindings[1],
                (TeviItemMenuView)bindings[2]);
        // Three slots: the root plus two ids.
        // All bits stay set until executeBindings() first clears them.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        // The flags go from -1 to 1, and requestRebind() schedules the run that clears them.
        this.invalidateAll();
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
            this.dirtyFlags = 1L;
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
        return true;
    }
}
