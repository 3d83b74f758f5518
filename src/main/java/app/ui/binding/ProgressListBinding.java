/*
 * Concrete binding for a screen with a progress bar, a list and buttons that maps its view tree
 * once and binds no data. The public constructor maps fifteen slots, passes nine of them to the
 * superclass, clears slot 0's tag and invalidates, and executeBindings() only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class ProgressListBinding extends RecyclerBindingBase {

    // view id -> binding slot index
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Starts at -1, all bits set, so hasPendingBindings() is true even before the constructor reaches invalidateAll().
     */
    public long dirtyFlags = -1;

    static {
        // Fourteen ids fill slots 1 through 14; slot 0 is the LinearLayout whose tag the
        // constructor clears.
        VIEW_INDEXES.put(2131365174, 1);
        VIEW_INDEXES.put(2131362475, 2);
        VIEW_INDEXES.put(2131365823, 3);
        VIEW_INDEXES.put(2131363385, 4);
        VIEW_INDEXES.put(2131366038, 5);
        VIEW_INDEXES.put(2131364580, 6);
        VIEW_INDEXES.put(2131364178, 7);
        VIEW_INDEXES.put(2131365825, 8);
        VIEW_INDEXES.put(2131366128, 9);
        VIEW_INDEXES.put(2131365773, 10);
        VIEW_INDEXES.put(2131365346, 11);
        VIEW_INDEXES.put(2131364625, 12);
        VIEW_INDEXES.put(2131362372, 13);
        VIEW_INDEXES.put(2131362206, 14);
    }

    public ProgressListBinding(View view) {
        // No included layouts are passed, so every slot is a plain view.
        this(view, mapBindings(null, view, 15, null, VIEW_INDEXES));
    }

    private ProgressListBinding(View view, Object[] views) {
        // Each cast must match the view in its slot, or construction fails with
        // ClassCastException.
        super(null, view, (MaterialButton) views[14], (MaterialButton) views[13], (LinearProgressIndicator) views[6], (TeviRecyclerView) views[12], (DsAppBar) views[1], (MaterialTextView) views[10], (MaterialTextView) views[8], (MaterialTextView) views[5], (MaterialTextView) views[9]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1 and requests a rebind, so the first pass just clears it.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // No view is written; the pass only resets the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do, since no pass reads which bit is set.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
