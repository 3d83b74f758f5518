/*
 * Holds a refreshable list layout with no bound data. The constructor forwards its two buttons,
 * linear layout, recycler view and refresh layout to the base. invalidateAll sets one dirty bit,
 * hasPendingBindings tests it and executeBindings clears it without writing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.base.BaseViewModel;

public final class SwipeListBinding extends RefreshListBinding2 {
    public long dirtyFlags;
    /**
     * Maps four layout view ids to slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray idToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(2131364625, 1);
        idToIndex.put(2131364113, 2);
        idToIndex.put(2131365463, 3);
        idToIndex.put(2131362180, 4);
    }

    public SwipeListBinding(Object obj, View view, TeviButton teviButton, LinearLayout linearLayout, TeviRecyclerView teviRecyclerView, SwipeRefreshLayout swipeRefreshLayout, TeviButton subscribeButton) {
        super(obj, view, teviButton, linearLayout, teviRecyclerView, swipeRefreshLayout, subscribeButton);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor never sets dirtyFlags, so it starts at 0 and only this call makes
            // hasPendingBindings return true.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so binding a variable never schedules a
        // rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
