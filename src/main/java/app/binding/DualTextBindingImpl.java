package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewModel;

/**
 * Two-text binding with no variables; the refresh and change methods only track one dirty flag.
 */
public final class DualTextBindingImpl extends DualTextBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at 0, since this constructor never calls p(); the binding is not dirty until
     * something does.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131366061, 1);
        viewIdToIndex.put(2131365386, 2);
    }

    public DualTextBindingImpl(Object bindingComponent, View root, AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
        // Views come from the caller, so viewIdToIndex is not read in this class.
        super(bindingComponent, root, firstTextView, secondTextView);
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
    public final boolean z(int localFieldId, Object baseViewModel) {
        return true;
    }
}
