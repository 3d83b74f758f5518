/*
 * Concrete binding that forwards its views straight to DialogBaseBinding and binds nothing itself:
 * executeBindings only clears the dirty flags. Because mDirtyFlags starts at 0 and the constructor
 * never calls invalidateAll, hasPendingBindings reports false until invalidateAll sets bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;

import app.base.BaseViewModel;

public final class TitleItemBinding extends DialogBaseBinding {

    public static final SparseIntArray VIEW_ID_TO_INDEX;
    public long mDirtyFlags;

    static {
        VIEW_ID_TO_INDEX = new SparseIntArray();
        // Assigns slots 1 to 5, one per id; slot 0 has no entry.
        VIEW_ID_TO_INDEX.put(2131362802, 1);
        VIEW_ID_TO_INDEX.put(2131363380, 2);
        VIEW_ID_TO_INDEX.put(2131366061, 3);
        VIEW_ID_TO_INDEX.put(2131362193, 4);
        VIEW_ID_TO_INDEX.put(2131365806, 5);
    }

    public TitleItemBinding(View root, ConstraintLayout container, ShapeableImageView image, MaterialTextView name, MaterialTextView cancel, TeviButton post, TeviDivider line, Object assetManager) {
        super(root, container, image, name, cancel, post, line, assetManager);
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole pass, since no bit is tested and no view is set.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object viewModel) {
        // Accepts any variable id without storing the value.
        return true;
    }
}
