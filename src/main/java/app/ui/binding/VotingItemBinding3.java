/*
 * Binds a voting-item row made of a divider and a voting item view, both passed in by the caller
 * to the superclass. No data is bound, so dirtyFlags only tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.voting.VotingItemView;


public final class VotingItemBinding3 extends VotingItemBinding2 {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Starts at 0 and the constructor does not invalidate, so nothing is pending until
     * invalidateAll() sets bit 1.
     */
    public long dirtyFlags;

    static {
        // Maps the two view ids to slots 1 and 2; slot 0 gets no id entry.
        VIEW_INDEXES.put(2131366303, 1);
        VIEW_INDEXES.put(2131362802, 2);
    }

    public VotingItemBinding3(Object component, View root, TeviDivider divider, VotingItemView recyclerView) {
        super(component, root, divider, recyclerView);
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
        // Returns true for any id and stores nothing.
        return true;
    }
}
