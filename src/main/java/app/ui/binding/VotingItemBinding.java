/*
 * Binds a voting row whose divider and voting item view are passed in by the caller, and has no
 * bound variables. Each pass only clears the dirty mask, field changes are ignored, and
 * setVariable accepts any id without storing the value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.voting.VotingItemView;

import app.base.BaseViewModel;

public final class VotingItemBinding extends ItemVotingBinding {

    /**
     * Maps two layout ids to slots 1 and 2.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131366303, 1);
        viewIdIndex.put(2131362802, 2);
    }

    public VotingItemBinding(Object bindingComponent, View root, TeviDivider axisDivider, VotingItemView votingItem) {
        // dirtyFlags starts at 0 and invalidateAll() is not called here, so nothing is pending until invalidateAll() runs.
        super(bindingComponent, root, axisDivider, votingItem);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The resulting pass clears the mask again without writing to either view.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(
            int localFieldId, Object object, int field) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true for any id, and the value is dropped.
        return true;
    }

}
