/*
 * Holds a single caption text view mapped to slot 1, with a pass that does nothing but clear the
 * pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewModel;

/**
 * Caption layout with no bound expressions. The flag only tracks whether invalidateAll() has requested a pass.
 */
public final class SimpleTextBinding extends CaptionBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.item_title_captionText, 1);
    }

    public SimpleTextBinding(Object bindingComponent, View root, AppCompatTextView captionText) {
        super(bindingComponent, root, captionText);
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
            return dirtyFlags != 0L;
        }
    }

    /**
     * Setting 1 makes hasPendingBindings() true until requestRebind() leads to executeBindings(),
     * which resets it to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as handled even though no value is kept, so callers cannot detect
     * an unsupported variable here.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
