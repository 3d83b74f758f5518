/*
 * Binding for a layout with one image view that binds no data. Each rebind only clears the pending
 * flag, and each variable set is accepted and ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class AvatarBinding2 extends AvatarBinding {
    /**
     * Maps two view ids to binding slots 1 and 2; no method here reads it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131363419, 1);
        viewIds.put(2131365562, 2);

    }

    public AvatarBinding2(Object dataBindingComponent, View view, ShapeableImageView imageView) {
        super(dataBindingComponent, view, imageView);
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
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks a full rebind. executeBindings() only resets it to zero, so
            // hasPendingBindings() reports false after the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int model, Object Holder, int mainThread) {
        return false;
    }

    @Override
    public final boolean setVariable(int binding, Object Model) {
        // Returns true for any id, so callers see each variable as taken even though it is
        // dropped.
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIds;
}
