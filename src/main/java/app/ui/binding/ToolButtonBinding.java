package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.ds.components.DsToolButton;

import app.base.BaseViewModel;

/**
 * Wraps one tool button with no variables; executeBindings() just clears the dirty flag.
 */
public final class ToolButtonBinding extends n_2 {
    public static final int defaultFlags;
    public final DsToolButton toolButton;
    public long dirtyFlags;

    static {
        defaultFlags = 0;
    }

    /**
     * Dirty flags start at 0 and invalidateAll() is not called here, so nothing is pending until invalidateAll() runs.
     */
    public ToolButtonBinding(Object obj, View view, DsToolButton dsToolButton) {
        super(0, view, obj);
        this.toolButton = dsToolButton;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
