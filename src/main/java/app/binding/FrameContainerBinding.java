package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;


/**
 * Binding for a frame layout with no variables. The dirty mask has a single bit, 0x1, which marks
 * a full rebind.
 */
public final class FrameContainerBinding extends FrameBaseBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131366021, 1);
    }

    public FrameContainerBinding(Object bindingComponent, View root, FrameLayout layout) {
        super(bindingComponent, root, layout);
    }

    /** The frame that ShadowButton scales on touch: the root of button_shadow_view. */
    public final FrameLayout getShadow() {
        return guide;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so a rebind only clears the pending bits.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the single dirty bit, then asks for a rebind. The flag is written before requestRebind() so that
     * the scheduled pass sees it.
     */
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
