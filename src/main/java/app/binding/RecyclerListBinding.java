/*
 * Concrete list binding that binds no data: invalidateAll() sets the dirty mark and requests a
 * rebind, and executeBindings() clears the mark. Each access to the mark holds the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;

public final class RecyclerListBinding extends RecyclerBinding {
    /**
     * Maps the notification list id to slot 1.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Holds only 0 or 1 here, and nonzero means a rebind is pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.notification_list, 1);

    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Marks the binding dirty and asks for a rebind, which then runs executeBindings().
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j) {

        return false;

    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;

    }

    public RecyclerListBinding(Object obj, View view, RecyclerView list) {
        super(obj, view, list);
    }
}
