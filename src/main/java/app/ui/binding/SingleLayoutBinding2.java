package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import app.base.BaseViewModel;

/**
 * Binding for a layout whose only bound view is one linear layout; there is no observed data.
 */
public final class SingleLayoutBinding2 extends n_2 {
    public final LinearLayout root;
    /**
     * Left at zero by the constructor; only p() sets bit 0.
     */
    public long mDirtyFlags;

    public SingleLayoutBinding2(Object obj, View root, LinearLayout linearLayout) {
        super(0, root, obj);
        this.root = linearLayout;
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean s(int i, int i2, Object obj) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean z(int i, Object baseViewModel) {
        return true;
    }
}
