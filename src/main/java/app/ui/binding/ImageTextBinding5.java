package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

/**
 * Binding with no expressions: h() only clears the flags, and nothing is written to the views.
 */
public final class ImageTextBinding5 extends ProfileHeaderBinding10 {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131363285, 1);
        viewIds.put(2131365221, 2);
        viewIds.put(2131365608, 3);
    }

    /**
     * Its only bit, 0x1, comes from p(); setting it just makes n() report pending work until h()
     * runs.
     */
    public long dirtyFlags;

    public ImageTextBinding5(Object owner, View root,
                             ShapeableImageView ivAvatar,
                             MaterialTextView tvName,
                             MaterialTextView tvSubtitle) {
        super(owner, root, ivAvatar, tvName, tvSubtitle);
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
        return false;
    }

    @Override
    public final boolean z(int variableId, Object viewModel) {
        // Returns true for any variable id, and the view model is ignored.
        return true;
    }
}
