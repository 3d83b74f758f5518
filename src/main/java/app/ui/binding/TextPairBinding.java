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
    public long dirtyFlags;

    public TextPairBinding(Object component, View root, AppCompatTextView text,
            AppCompatTextView title) {
        super(component, root, text, title);
    }

    @Override
    public void h() {
        // This binding has no expressions, so executing bindings only clears the dirty state.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean n() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void p() {
        synchronized (this) {
            // A value of 1 is just a dirty marker that lets u() schedule a pass.
            dirtyFlags = 1;
        }
        u();
    }

    @Override
    public boolean s(int localFieldId, int sourceFieldId, Object boundObject) {
        return false;
    }

    @Override
    public boolean z(int variableId, Object viewModel) {
        return true;
    }

    static {
        viewIds = new SparseIntArray();
        // The two text views occupy slots 1 and 2. Slot 0 is the root.
        viewIds.put(2131366061, 1);
        viewIds.put(2131365337, 2);
    }
}
