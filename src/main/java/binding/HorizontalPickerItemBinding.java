package binding;

import android.view.View;

import androidx.databinding.n_2;

/**
 * The binding that the component mapper builds for layout horizontal_picker_item: a root with no
 * bound views and no variables, one dirty flag.
 */
public final class HorizontalPickerItemBinding extends n_2 {
    public long mDirtyFlags;

    public HorizontalPickerItemBinding(View root) {
        super(0, root, null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
