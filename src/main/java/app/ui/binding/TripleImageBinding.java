package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

/**
 * Binding with no expressions: executeBindings() only clears the flags, and the three images and the container
 * are never written.
 */
public final class TripleImageBinding extends IconRowBinding2 {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131363504, 1);
        viewIds.put(2131363418, 2);
        viewIds.put(2131363668, 3);
    }

    /**
     * Its only bit, 0x1, comes from invalidateAll(); setting it just makes hasPendingBindings() report pending work until executeBindings()
     * runs.
     */
    public long dirtyFlags;

    public TripleImageBinding(Object owner, View root,
                              AppCompatImageView ivLeft,
                              AppCompatImageView ivCenter,
                              AppCompatImageView ivRight,
                              ConstraintLayout container) {
        super(owner, root, ivLeft, ivCenter, ivRight, container);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object obj, int localFieldId) {
        // No observed fields, so changes are never reported as handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true for any variable id, and the view model is ignored.
        return true;
    }
}
