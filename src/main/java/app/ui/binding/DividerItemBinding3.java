/*
 * Binds a row with a divider, an image and a text view, none of them carrying binding expressions.
 * mapBindings fills four slots, and the private constructor hands slots 3, 2 and 1 to
 * DividerItemBinding2. It keeps slot 0 as rootLayout and requests the first rebind, which only
 * clears the dirty flag, while field changes and variables are ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;


import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;

public final class DividerItemBinding3 extends DividerItemBinding2
{
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and slots 1 to 3
     * are handed to the base class.
     */
    public static final SparseIntArray viewsWithIds;

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static
    {
        final SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(2131365337, 1);
        sparseIntArray.put(2131363631, 2);
        sparseIntArray.put(2131362802, 3);
    }

    public DividerItemBinding3(final View view)
    {
        // Four slots: the root at index 0 and the three ids of viewsWithIds.
        this(view, mapBindings(null, view, 4, null, DividerItemBinding3.viewsWithIds));
    }

    private DividerItemBinding3(final View view, Object[] bindings) {
        // The slots are passed in reverse, so the base class gets the divider from the last id in
        // viewsWithIds and the text view from the first.
        super(null, view, (TeviDivider)bindings[3],
                (ShapeableImageView)bindings[2], (MaterialTextView)bindings[1]);
        // Every bit stays set until the first run of executeBindings() clears them.
        this.dirtyFlags = -1L;
        (this.rootLayout = (FrameLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        // Sets the flags to 1 in place of -1 and calls requestRebind(), so hasPendingBindings()
        // stays true until executeBindings() runs.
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
        // Returns false for every change, so the flag changes only through invalidateAll() and
        // executeBindings().
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)
    {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
