package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.github.chrisbanes.photoview.PhotoView;

import app.base.BaseViewModel;

/**
 * Binding for a layout holding a single photo view, with no observed data.
 */
public final class PhotoViewBinding extends n_2 {
    public final PhotoView photo;
    public long mDirtyFlags;

    public PhotoViewBinding(Object obj, View root, PhotoView photoView) {
        super(0, root, obj);
        // Starts clean; the first bind only happens after invalidateAll() sets bit 0.
        this.mDirtyFlags = 0L;
        this.photo = photoView;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }
}
