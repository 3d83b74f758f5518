package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import app.gift.ItemViewModel;

/**
 * Accepts the view model under id 61 but binds nothing from it. executeBindings() only clears the flags.
 */
public final class RecyclerBinding5 extends BaseBinding6 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364625, 1);
    }
    // Dirty flag
    public long mDirtyFlags;

    /**
     * The constructor does not call invalidateAll(), so mDirtyFlags starts at 0 until invalidateAll() is called from
     * outside.
     */
    public RecyclerBinding5(Object bindingComponent, View root, ConstraintLayout container, RecyclerView list) {
        super(bindingComponent, root, container, list);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only id 61 is accepted. The cast still throws if the value passed under 61 is not an
        // ItemViewModel.
        if (61 == variableId) {
            // this layout reads nothing from the view model
            ItemViewModel itemViewModel = (ItemViewModel) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
