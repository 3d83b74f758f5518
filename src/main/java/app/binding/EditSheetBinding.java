package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.imageview.ShapeableImageView;

import adapters.BindingAdapters;
import resources.ResourceUtils;

/**
 * Edit sheet binding. Its only work is sizing the container from a dimension resource.
 */
public final class EditSheetBinding extends EditFieldsBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    /**
     * Starts at 0, so nothing is pending until invalidateAll() sets the 0x1 bit.
     */
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362971, 2);
        sViewIds.put(2131363384, 3);
        sViewIds.put(2131365296, 4);
    }

    public EditSheetBinding(Object bindingComponent, View root, AppCompatEditText editText, ShapeableImageView primaryImage,
            LinearLayout container, ShapeableImageView secondaryImage) {
        super(bindingComponent, root, editText, primaryImage, container, secondaryImage);
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. Layout work then runs
     * unlocked, and a invalidateAll() call during it is not lost.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every layout binding sits behind bit 0x1. Other bits are ignored.
        if ((dirtyFlags & 0x1L) != 0) {
            LinearLayout container = this.container;
            BindingAdapters.applyDimensions(container, ResourceUtils.resolveResource(container, 2131165604), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
