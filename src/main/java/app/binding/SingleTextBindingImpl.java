package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewModel;

/**
 * Layout with one text view under a LinearLayout root; nothing is bound to data.
 */
public final class SingleTextBindingImpl extends SingleTextBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts fully dirty so the first pass rebinds, before p() narrows the flags to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131365337, 1);
    }

    public SingleTextBindingImpl(View root) {
        // Two slots: 0 is the root, 1 the text view named in viewIdToIndex.
        this(root, r(root, 2, null, viewIdToIndex));
    }

    // Views are looked up once and shared between the super call and the root tag reset.
    private SingleTextBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Binds this object to the root before p(), so the rebind request can find it.
        y(root);
        p();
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
