package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewModel;

/**
 * Caption layout with no bound expressions. The flag only tracks whether p() has requested a pass.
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
    public final void h() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean z(int variableId, Object value) {
        return true;
    }
}
