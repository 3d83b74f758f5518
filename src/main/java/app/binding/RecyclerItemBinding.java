package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Recycler item binding. It maps two ids and binds no data, so each pass only clears the flags.
 */
public final class RecyclerItemBinding extends RecyclerBinding2 {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    /**
     * Starts at 0 until p() marks the binding dirty.
     */
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363669, 1);
        sViewIds.put(2131364625, 2);
    }

    public RecyclerItemBinding(Object bindingComponent, View root, ConstraintLayout container, AppCompatImageView icAction, RecyclerView rvList) {
        super(bindingComponent, root, container, icAction, rvList);
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The dirty bit is written before u() so that the scheduled pass sees it.
     */
    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        u();
    }

    /**
     * No field is observed, so this always returns false.
     */
    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Accepts any variable id without storing it.
     */
    @Override
    public final boolean z(int variableId, Object variable) {
        return true;
    }
}
