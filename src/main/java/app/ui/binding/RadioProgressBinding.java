/*
 * Concrete binding for a row with a progress bar, a radio button and a text view, which are held
 * by ProgressRadioBinding. The dirty word is written and read only inside synchronized(this):
 * invalidateAll() sets it to 1 and then requests a rebind outside the lock, and
 * hasPendingBindings() returns whether it is nonzero. setVariable() and onFieldChange() leave the
 * word unchanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

/**
 * Binding with no bound expressions; executeBindings() only clears the dirty bits that invalidateAll() sets.
 */
public final class RadioProgressBinding extends ProgressRadioBinding {

    /**
     * Static key-to-slot table with three entries, slots 1 to 3, filled once at class load.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdMap.put(2131364616, 1);
        viewIdMap.put(2131365242, 2);
        viewIdMap.put(2131364585, 3);
    }

    public RadioProgressBinding(Object binding, View root, ProgressBar element, RadioButton element1, MaterialTextView element2) {
        super(binding, root, element, element1, element2);
    }

    @Override
    protected final void executeBindings() {
        // Nothing to apply, but the flags must still drop to zero so hasPendingBindings() stops reporting pending
        // work.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int index, Object vm) {
        // Accepts any index and stores nothing.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int index, Object target, int field) {
        return false;
    }

}
