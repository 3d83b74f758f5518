package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

/**
 * Binding with no expressions: h() only clears the flags, and the three images and the container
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
     * Its only bit, 0x1, comes from p(); setting it just makes n() report pending work until h()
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
    public final void h() {
        synchronized (this) { dirtyFlags = 0; }
    }

    @Override
    public final boolean n() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public final void p() {
        synchronized (this) { dirtyFlags = 0x1L; }
        u();
    }

    @Override
    public final boolean s(int index, int localFieldId, Object obj) {
        // No observed fields, so changes are never reported as handled.
        return false;
    }

    @Override
    public final boolean z(int variableId, Object viewModel) {
        // Returns true for any variable id, and the view model is ignored.
        return true;
    }
}
