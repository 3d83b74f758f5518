/*
 * Binds a card layout with two buttons and one plain view, and has no bound variables. The
 * constructor resolves the views from the root through viewIdIndex, clears their tags, attaches
 * the binding to the root and schedules one pass. executeBindings only clears the dirty mask, so
 * every pass leaves the views as they are.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

public final class BettingCardItemBinding extends ButtonBarBinding9 {

    /**
     * Maps three layout ids to slots 1–3 of the four-slot array from mapBindings. Slot 0 holds the
     * root card view.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131362305, 1);
        viewIdIndex.put(2131362826, 2);
        viewIdIndex.put(2131362186, 3);
    }

    public BettingCardItemBinding(View root) {
        this(root, mapBindings(null, root, 4,
                null, viewIdIndex));
    }

    private BettingCardItemBinding(View root, Object[] objs) {
        // Slots 3, 1 and 2 go to the base class in that order, so this order must follow its
        // constructor parameters.
        super(null, root, (com.drasavio.commoncomponents.button.TeviButtonTextSub) objs[3], (com.drasavio.commoncomponents.button.TeviButtonTextSub) objs[1], (android.view.View) objs[2]);
        // All bits stay set until invalidateAll() resets the mask to 1.
        this.dirtyFlags = -1L;
        ((com.google.android.material.card.MaterialCardView) objs[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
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
        return true;
    }

}
