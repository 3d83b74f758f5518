package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import app.base.BaseViewModel;

import com.drasavio.commoncomponents.button.TeviButton;

/**
 * Wraps one button with no bound variables; 0 means nothing is observed.
 */
public final class ActionButtonBinding extends n_2 {
    public final TeviButton button;
    public long dirtyFlags;

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            // A pending pass with no effect beyond clearing this bit.
            dirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean s(int fieldId, int what, Object obj) {
        return false;
    }

    @Override
    public final boolean z(int fieldId, Object viewModel) {
        // Accepts any variable without keeping it.
        return true;
    }

    public ActionButtonBinding(Object obj, View view, TeviButton button) {
        super(0, view, obj);
        this.button = button;
    }

}
