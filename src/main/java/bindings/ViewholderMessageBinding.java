package bindings;

import android.view.View;

import androidx.databinding.n_2;

/**
 * Common part of the live chat's message row bindings (viewholder_message_*): the bound background
 * view and the dirty flags. The rows' holders fill the other views themselves, so a pass binds
 * nothing more.
 */
public abstract class ViewholderMessageBinding extends n_2 {
    public final View backgroundView;
    public long mDirtyFlags = -1L;

    protected ViewholderMessageBinding(Object bindingComponent, View root, View backgroundView) {
        super(0, root, bindingComponent);
        this.backgroundView = backgroundView;
    }

    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean n() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void p() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        u();
    }

    @Override
    public boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean z(int variableId, Object value) {
        return false;
    }
}
