/*
 * Binding over an image, a constraint container and two text views, with an update cycle that only
 * tracks a dirty flag. The flags start at 0, so the binding is not pending until invalidateAll()
 * sets bit 0 and requests a rebind. executeBindings() clears the flags again without writing any
 * view, and field changes and variables are ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

/**
 * Receives its views already resolved, so unlike the view-only bindings its constructor never
 * touches viewsWithIds, dirtyFlags or invalidateAll().
 */
public final class ImageTextItemBinding4 extends ItemCardBinding2
{
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    /**
     * Static initialisers run in source order, so this block fills viewsWithIds before the viewIds
     * alias at the end of the class copies the reference, and the alias never sees null.
     */
    static
    {
        final SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(2131363487, 1);
        sparseIntArray.put(2131366061, 2);
        sparseIntArray.put(2131366038, 3);
    }

    public ImageTextItemBinding4(final Object component, final View view, final AppCompatImageView appCompatImageView, final ConstraintLayout constraintLayout, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2)
    {
        super(component, view, appCompatImageView, constraintLayout, appCompatTextView, appCompatTextView2);
    }

    @Override
    protected final void executeBindings()
    {
        synchronized (this)
        {
            // Clears the flags and writes nothing, so each rebind simply ends the pending state.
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
        // Returns true for any id, though no variable is kept.
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIds = viewsWithIds;
}
