package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import adapters.BindingAdapters;
import app.ui.callbacks.ClickCallback;
import app.ui.callbacks.PositionCallback;
import resources.ResourceUtils;

/**
 * Binds the bottom sheet edit layout. It wires one click callback and sizes the container from a
 * dimension resource.
 */
public final class BottomSheetEditBinding extends InputBaseBinding implements PositionCallback {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    /**
     * All bits are set at first, so the first executeBindings() runs the full bind even before invalidateAll() sets 0x1.
     */
    public long mDirtyFlags = -1L;
    public final ClickCallback mCallback;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362971, 3);
    }

    public BottomSheetEditBinding(View root) {
        // Four slots are inflated, 0 to 3. sViewIds places the id-only view in slot 3.
        this(root, mapBindings(null, root, 4, null, sViewIds));
    }

    private BottomSheetEditBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (AppCompatEditText) bindings[3],
                (ShapeableImageView) bindings[2],
                (LinearLayout) bindings[1]
        );
        // Clearing the binding tags stops these views from being treated as bound again.
        this.ivActionSelectImage.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag(root) must run before invalidateAll(), which schedules the first bind against these views.
        setRootTag(root);
        // Callback id 0 identifies this listener when PositionCallback is invoked.
        mCallback = new ClickCallback(this, 0);
        invalidateAll();
    }

    /**
     * Reads and clears the flags under the lock, then binds outside it, so a invalidateAll() call made
     * meanwhile is kept for the next pass.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 covers every binding in this layout; no other bit is used.
        if ((dirtyFlags & 0x1L) != 0) {
            this.ivActionSelectImage.setOnClickListener(mCallback);
            LinearLayout container = this.container;
            BindingAdapters.applyDimensions(container, ResourceUtils.resolveResource(container, 2131165608), null, null, null, null);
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

    /** The layout declares no handler variable, so the image click has nothing to call. */
    @Override
    public final void onPositionChanged(int sourceId) {
    }
}
