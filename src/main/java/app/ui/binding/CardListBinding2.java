package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.base.BaseViewModel;

/**
 * Binding for a card holding a list; it has no variables, so executeBindings() only clears the flags.
 */
public final class CardListBinding2 extends RecyclerBinding {

    /**
     * Starts at -1 so hasPendingBindings() reports pending work until the constructor's invalidateAll() runs.
     */
    public long dirtyFlags = -1L;


    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131364625, 1);
    }

    public CardListBinding2(final View root) {
        // Two slots: the root card at 0 and the list at 1, matching viewIdMap.
        this(root, mapBindings(null, root, 2, null, viewIdMap));
    }

    // The view array is mapped once and shared by the super call and the tagging below.
    private CardListBinding2(final View root, final Object[] r) {
        super(null, root, (RecyclerView) r[1]);
        ((MaterialCardView) r[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Nothing is bound, so clearing under the lock is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int variableId, final Object obj, final int rowIndex) {
         {
            return false;
        }

    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        {
            // Always true, even for variable ids this binding never uses.
            return variableSet;
        }

    }



}
