/*
 * Holds one LinearLayout and binds no data. invalidateAll() sets bit 0 and requests a rebind, and
 * executeBindings() only clears the flags. hasPendingBindings() therefore reports true from an
 * invalidate until the next bind pass, and onFieldChange() returns false for every index.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import app.base.BaseViewModel;

public final class SingleLayoutBinding2 extends n_2 {
    public final LinearLayout root;
    /**
     * Left at zero by the constructor; only invalidateAll() sets bit 0.
     */
    public long mDirtyFlags;

    public SingleLayoutBinding2(Object obj, View root, LinearLayout linearLayout) {
        super(0, root, obj);
        this.root = linearLayout;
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Reports every variable id as handled and keeps nothing.
     */
    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }
}
