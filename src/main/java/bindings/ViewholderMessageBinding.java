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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
