/*
 * Concrete binding for a two-text layout whose views, text and title, arrive through the
 * constructor. It binds no data of its own. dirtyFlags only records whether a pass is pending:
 * invalidateAll() sets it, and executeBindings() clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewModel;

/**
 * DataBinding implementation for {@link TwoTextBinding}
 */
public final class TextPairBinding extends TwoTextBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0 because the constructor never calls invalidateAll(), so hasPendingBindings()
     * returns false until a caller invalidates the binding.
     */
    public long dirtyFlags;

    public TextPairBinding(Object component, View root, AppCompatTextView text,
            AppCompatTextView title) {
        super(component, root, text, title);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 is just a dirty marker that lets requestRebind() schedule a pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object boundObject, int sourceFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Any variable id is accepted and its value ignored.
        return true;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131366061, 1);
        viewIds.put(2131365337, 2);
    }
}
