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
     * Starts fully dirty so the first pass rebinds, before invalidateAll() narrows the flags to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131365337, 1);
    }

    public SingleTextBindingImpl(View root) {
        // Two slots: 0 is the root, 1 the text view named in viewIdToIndex.
        this(root, mapBindings(null, root, 2, null, viewIdToIndex));
    }

    // Views are looked up once and shared between the super call and the root tag reset.
    private SingleTextBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Binds this object to the root before invalidateAll(), so the rebind request can find it.
        setRootTag(root);
        invalidateAll();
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

    @Override
    public final boolean setVariable(int localFieldId, Object baseViewModel) {
        return true;
    }
}
