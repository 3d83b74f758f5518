/*
 * Keeps the frame and image of a stroked circular image view and tracks one dirty bit, which
 * invalidateAll sets and executeBindings clears, since no view depends on data.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import app.binding.FrameImageBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding that the component mapper builds for layout view_image_circle_stroke: no variables, the views
 * handed over by the mapper, one dirty flag.
 */
public final class ViewImageCircleStrokeBinding extends FrameImageBinding {
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * 1 while a rebind is pending, 0 after executeBindings; always accessed under the instance
     * lock.
     */
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    public ViewImageCircleStrokeBinding(Object bindingComponent, View root, FrameLayout rootLayout, ShapeableImageView image) {
        super(bindingComponent, root, rootLayout, image);
        // rootLayout is also passed to the super constructor; this field keeps a reference to it
        // in this class.
        this.rootLayout = rootLayout;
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
