/*
 * Binds an option view made of one icon inside a ConstraintLayout, tracking only whether a rebind
 * is pending, since no view reads data.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.ImageBaseBinding;

/**
 * The binding that the component mapper builds for layout view_layout_option: no variables, the views
 * handed over by the mapper, one dirty flag.
 */
public final class ViewLayoutOptionBinding extends ImageBaseBinding {
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * 1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags;

    public ViewLayoutOptionBinding(Object bindingComponent, View root, AppCompatImageView icon, ConstraintLayout rootLayout) {
        // The icon and the root layout are both kept by the base class.
        super(bindingComponent, root, icon, rootLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings take.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
