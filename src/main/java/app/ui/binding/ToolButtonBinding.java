package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.ds.components.DsToolButton;

import app.base.BaseViewModel;

/**
 * Wraps one tool button with no variables; h() just clears the dirty flag.
 */
public final class ToolButtonBinding extends n_2 {
    public static final int defaultFlags;
    public final DsToolButton toolButton;
    public long dirtyFlags;

    static {
        defaultFlags = 0;
    }

    /**
     * Dirty flags start at 0 and p() is not called here, so nothing is pending until p() runs.
     */
    public ToolButtonBinding(Object obj, View view, DsToolButton dsToolButton) {
        super(0, view, obj);
        this.toolButton = dsToolButton;
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean s(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean z(int i, Object baseViewModel) {
        return true;
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
