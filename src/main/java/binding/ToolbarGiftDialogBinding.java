/*
 * Meets the data binding contract for a toolbar layout that binds nothing, using a single dirty
 * bit that invalidateAll sets and executeBindings clears.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.ImageDetailBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding that the component mapper builds for layout toolbar_gift_dialog_view: no variables, the views
 * handed over by the mapper, one dirty flag.
 */
public final class ToolbarGiftDialogBinding extends ImageDetailBinding {
    /**
     * No id table: the mapper has already resolved every view before the constructor runs.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public ToolbarGiftDialogBinding(Object bindingComponent, View root, AppCompatImageView endIcon, AppCompatImageView backIcon, View bottomLine, ConstraintLayout rootLayout, AppCompatTextView subtitleText, MaterialTextView titleText) {
        // All six views are held by the base class; nothing is kept here.
        super(bindingComponent, root, endIcon, backIcon, bottomLine, rootLayout, subtitleText, titleText);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks a pending rebind; requestRebind then schedules executeBindings.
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
        // Returns true for every variable id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
