package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import adapters.ImageBinder;
import resources.ResourceResolver;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

/**
 * Binding that only shapes the inherited image; it tracks a single dirty bit, and its other views
 * are looked up but never bound.
 */
public final class UserHeaderBinding2 extends ShapeImageBinding2 {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set so the first rebind always runs, even before invalidateAll() is called.
     */
    public long dirtyFlags = -1L;

    @Override
    protected final void executeBindings() {
        long flags;
        // The flags are read and cleared under the lock, so a bit set while the views update waits
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll(), so the shape is applied once per full rebind.
        if ((flags & 1) != 0L) {
            ShapeableImageView view = shapeImage;
            float placeholder = ResourceResolver.resolveDimension(view, 2131165607);
            ImageBinder.applyShape(view, placeholder, null, null, null, null);

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Asks for a rebind after the lock is released.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int what) {
        // Nothing is observed, so no change notice ever marks this binding dirty.
        return false;
    }

    public UserHeaderBinding2(View rootView) {
        this(rootView, mapBindings(null, rootView, 5, null, viewIdMap));
    }

    // Views are looked up once and shared between the superclass and the tags below.
    private UserHeaderBinding2(View rootView, Object[] bindings) {
        super(null, rootView, (ShapeableImageView) bindings[1]);
        TeviButton button = (TeviButton) bindings[4];
        MaterialTextView firstText = (MaterialTextView) bindings[3];
        MaterialTextView secondText = (MaterialTextView) bindings[2];
        this.shapeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Must come before invalidateAll(), which schedules the first rebind for the registered root.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int fieldId, Object viewModel) {
        // Reports every variable as taken even though none is stored.
        return true;
    }

    static {
        SparseIntArray map = new SparseIntArray();
        map.put(2131366061, 2);
        map.put(2131365393, 3);
        map.put(2131362210, 4);
        viewIdMap = map;
    }
}
