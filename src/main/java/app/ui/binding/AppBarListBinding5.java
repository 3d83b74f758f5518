/*
 * Holds four views and one dirty flag that is guarded by the instance lock. invalidateAll sets the
 * flag and asks for a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.n_2;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

/**
 * The binding the mapper builds for dialog_fragment_feed_post_collection_picker. It binds no variables, so its dirty flag only records
 * a pending first bind.
 */
public final class AppBarListBinding5 extends n_2 {
    /** Views found by id; this layout's views are found by their binding tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final DsAppBar appBar;
    public final TeviButton button;
    public final TeviButtonSolidMain solidMainButton;
    public final TeviRecyclerView recyclerView;
    /**
     * The class only ever writes two values here: 0 means nothing is pending and 1 means the
     * binding was invalidated.
     */
    public long mDirtyFlags;

    public AppBarListBinding5(Object bindingComponent, View root, DsAppBar appBar, TeviButton button, TeviButtonSolidMain solidMainButton, TeviRecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.appBar = appBar;
        this.button = button;
        this.solidMainButton = solidMainButton;
        this.recyclerView = recyclerView;
    }

    @Override
    protected void executeBindings() {
        // This uses the same lock as invalidateAll and hasPendingBindings, so a flag change made
        // on one thread is seen on another.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind is called, so hasPendingBindings already
            // returns true when the rebind is requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any id and drops the value, because there is no variable to store it in.
        return true;
    }
}
