/*
 * Binds a card layout with four text views and no binding expressions. mapBindings fills five
 * slots, the card root at slot 0 plus four ids, and the text views are handed to QuadTextBinding.
 * The constructor then clears the root's tag and requests the first rebind, which only clears the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;


import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class CardTextBinding extends QuadTextBinding
{
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static
    {
        final SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(2131365226, 1);
        sparseIntArray.put(2131365553, 2);
        sparseIntArray.put(2131366179, 3);
        sparseIntArray.put(2131366023, 4);
    }

    public CardTextBinding(final View view)
    {
        // Five slots: the root plus the four ids in viewsWithIds.
        this(view, mapBindings(null, view, 5, null, CardTextBinding.viewsWithIds));
    }

    private CardTextBinding(final View view, Object[] bindings) {
        // Slot 4 is passed before slot 3, so the base class's third and fourth text views come
        // from the last and the third id of viewsWithIds.
        super(null, view, (MaterialTextView)bindings[1],
                (MaterialTextView)bindings[2], (MaterialTextView)bindings[4],
                (MaterialTextView)bindings[3]);
        // All bits stay set until executeBindings() first clears them.
        this.dirtyFlags = -1L;
        ((MaterialCardView)bindings[0]).setTag(null);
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
