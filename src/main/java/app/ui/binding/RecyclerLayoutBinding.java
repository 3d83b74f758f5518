/*
 * Binds a layout with a recycler view and a linear layout under a root frame. The constructor
 * collects three views, stores the frame, tags the root and invalidates. invalidateAll sets bit
 * 0x1 and requests a rebind, and executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.base.BaseViewModel;

public final class RecyclerLayoutBinding extends ListContainerBinding {

    public static final SparseIntArray viewIdMap;

    public final FrameLayout rootFrame;

    public long mDirtyFlags = -1L;

    static {

        SparseIntArray viewIds = new SparseIntArray();

        // Views located by id fill slots 1 and 2; slot 0 is the root frame.
        viewIds.put(2131364625, 1);
        viewIds.put(2131364257, 2);
        viewIdMap = viewIds;

    }

    public RecyclerLayoutBinding(View root) {
        this(root, mapBindings(null, root, 3, null, viewIdMap));
    }

    private RecyclerLayoutBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[2], (TeviRecyclerView) bindings[1]);


        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);

        // setRootTag(root) must run before invalidateAll() so the root is associated with this binding before the first
        // bind is scheduled.
        setRootTag(root);

        invalidateAll();

    }

    @Override
    protected final void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0L;
        }

    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Replaces the starting -1 with a single bit, so hasPendingBindings() stays true until
            // the next executeBindings().
            mDirtyFlags = 1L;
        }

        requestRebind();

    }

    /**
     * No observables are registered, so every change notification is ignored.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object dependency, int mapping) {
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object dependency) {
        return true;
    }

}
