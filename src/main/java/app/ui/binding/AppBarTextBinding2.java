/*
 * Binding over an app bar and two text views, with an update cycle that only tracks a dirty flag.
 * Its constructor receives already resolved views, so it neither sets dirtyFlags nor requests a
 * rebind. The flags therefore start at 0, and hasPendingBindings() is false until invalidateAll()
 * is called.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class AppBarTextBinding2 extends AppBarTextBinding
{
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    /**
     * Static initialisers run in source order, so this block assigns viewsWithIds before
     * sViewsWithIds is initialised further down. That alias therefore refers to this same table
     * rather than to null.
     */
    static
    {
        final SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(2131365174, 1);
        sparseIntArray.put(2131365394, 2);
        sparseIntArray.put(2131365395, 3);
        sparseIntArray.put(2131365396, 4);
    }

    public AppBarTextBinding2(final Object component, final View view, final DsAppBar dsAppBar, final MaterialTextView materialTextView, final MaterialTextView materialTextView2)
    {
        super(component, view, dsAppBar, materialTextView, materialTextView2);
    }

    @Override
    protected final void executeBindings()
    {
        synchronized (this)
        {
            // Clears the flags and writes no view, which drops whatever invalidateAll() had
            // marked.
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

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewsWithIds;
}
