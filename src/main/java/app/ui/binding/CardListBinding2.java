package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.base.BaseViewModel;

/**
 * Binding for a card holding a list; it has no variables, so h() only clears the flags.
 */
public final class CardListBinding2 extends RecyclerBinding {

    /**
     * Starts at -1 so n() reports pending work until the constructor's p() runs.
     */
    public long dirtyFlags = -1L;


    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131364625, 1);
    }

    public CardListBinding2(final View root) {
        // Two slots: the root card at 0 and the list at 1, matching viewIdMap.
        this(root, androidx.databinding.n_2.r(root, 2, null, viewIdMap));
    }

    // The view array is mapped once and shared by the super call and the tagging below.
    private CardListBinding2(final View root, final Object[] r) {
        super(null, root, (RecyclerView) r[1]);
        ((MaterialCardView) r[0]).setTag(null);
        y(root);
        p();
    }

    @Override
    public final void h() {
        // Nothing is bound, so clearing under the lock is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void p() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        u();
    }

    @Override
    public final boolean s(final int variableId, final int rowIndex, final Object obj) {
         {
            return false;
        }

    }

    @Override
    public final boolean z(final int variableId, final Object variable) {
        boolean variableSet = true;
        {
            // Always true, even for variable ids this binding never uses.
            return variableSet;
        }

    }



}
