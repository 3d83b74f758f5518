/*
 * Concrete avatar-row binding with no bound variables. dirtyFlags moves between 0 and 1 under the
 * object lock: invalidateAll() raises it and asks for a rebind, executeBindings() only clears it,
 * and hasPendingBindings() reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class AvatarInfoBindingImpl extends AvatarInfoBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at 0 because the constructor never invalidates, so a fresh instance reports no
     * pending bindings.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131366061, 1);
        viewIdToIndex.put(2131363628, 2);
        viewIdToIndex.put(2131365832, 3);
        viewIdToIndex.put(2131366178, 4);
    }

    public AvatarInfoBindingImpl(Object bindingComponent, View root, ShapeableImageView avatarView, AppCompatTextView nameView, MaterialTextView titleView, MaterialTextView subtitleView) {
        super(bindingComponent, root, avatarView, nameView, titleView, subtitleView);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() resets the flag after a binding pass.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Dirty is set under the lock; requestRebind() runs outside it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every observed field, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object baseViewModel) {
        // Reports every variable id as handled, including unknown ones, while storing nothing.
        return true;
    }
}
