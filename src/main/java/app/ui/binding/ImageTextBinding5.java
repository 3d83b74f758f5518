package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

/**
 * Binding with no expressions: executeBindings() only clears the flags, and nothing is written to the views.
 */
public final class ImageTextBinding5 extends ProfileHeaderBinding10 {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131363285, 1);
        viewIds.put(2131365221, 2);
        viewIds.put(2131365608, 3);
    }

    /**
     * Its only bit, 0x1, comes from invalidateAll(); setting it just makes hasPendingBindings() report pending work until executeBindings()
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true for any variable id, and the view model is ignored.
        return true;
    }
}
