package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import common.ViewDataBindingBase;

/**
 * Binding whose only job is rounding the corners of the input view once on first bind.
 */
public final class EditTextBinding extends ViewDataBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags;

    // view id -> binding index
    static {
        viewIdMap.put(2131365174, 2);
        viewIdMap.put(2131363601, 3);
        viewIdMap.put(2131365540, 4);
        viewIdMap.put(2131365406, 5);
        viewIdMap.put(2131365470, 6);
        viewIdMap.put(2131362167, 7);
    }

    public EditTextBinding(Object obj, View view, View view2) {
        super(obj, view, view2);
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copy and clear under the lock so a flag set during the view work below is kept for
            // the next pass.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll(), so the corner radius is applied once per full rebind.
        if ((flags & 1L) != 0L) {
            // Assumes divider (the edit text) is an AppCompatEditText; any other view type fails this cast.
            View editText = (AppCompatEditText) this.divider;
            BindingAdapters.setCornerRadius(editText, editText.getResources().getDimension(2131165412), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so notifications are ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewsWithIds = viewIdMap;
}
