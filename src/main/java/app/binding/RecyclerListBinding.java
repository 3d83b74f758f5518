package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;

/**
 * Single-list binding. The only entry in VIEW_IDS is notification_list with index 1.
 */
public final class RecyclerListBinding extends RecyclerBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.notification_list, 1);

    }

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final void p() {
        // Marks the binding dirty and asks for a rebind, which then runs h().
        synchronized (this) {
            dirtyFlags = 1;
        }
        u();
    }

    @Override
    public final boolean s(int i, int j, Object obj) {

        return false;

    }

    @Override
    public final boolean z(int i, Object baseViewModel) {
        return true;

    }

    public RecyclerListBinding(Object obj, View view, RecyclerView list) {
        super(obj, view, list);
    }
}
