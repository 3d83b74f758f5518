/*
 * Binds a card layout that wraps a RecyclerView. The public constructor has mapBindings fill a
 * two-slot array, with the card root in slot 0 and the list in slot 1 through VIEW_INDEXES. The
 * private constructor hands the list to the superclass. No variable or expression is bound, so a
 * rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;


public final class CardRecyclerBinding extends ListBinding4 {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * At -1 every bit is set, so work counts as pending from the start; the constructor's
     * invalidateAll() then narrows the flags to bit 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Maps this view id to slot 1, which the private constructor casts to RecyclerView.
        VIEW_INDEXES.put(2131364625, 1);
    }

    public CardRecyclerBinding(View root) {
        this(root, mapBindings(null, root, 2, null, VIEW_INDEXES));
    }

    private CardRecyclerBinding(View root, Object[] elements) {
        super(null, root, (RecyclerView) elements[0x0001]);
        ((MaterialCardView) elements[0x0000]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags under the lock is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x0001L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        boolean isSet = true;
        return isSet;
    }
}
