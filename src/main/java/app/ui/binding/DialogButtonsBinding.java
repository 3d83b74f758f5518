/*
 * Binds a layout of two buttons and two text views that takes no variables. The constructor
 * collects the views into a five-slot array. The dirty flag exists only so a pending first pass
 * can be reported; executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;

public final class DialogButtonsBinding extends ButtonPairBinding6 {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public DialogButtonsBinding(View root) {
        this(root, mapBindings(null, root, 5, null, viewsWithIds));
    }

    private DialogButtonsBinding(View root, Object[] views) {
        // Slots are passed from 4 down to 1; swapping two indexes binds the wrong view to a field,
        // and a wrong type fails the cast with a ClassCastException.
        super(null, root, (TeviButton)views[4], (TeviButton)views[3], (AppCompatTextView)views[2], (AppCompatTextView)views[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout)views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Returns true for every id without storing anything, so setting a variable never marks
        // the binding dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int methodExpectations) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a pass only clears the 0x1 set by invalidateAll().
            this.dirtyFlags = 0;
        }
    }

    static {
        // View ids mapped to their slot in the bound views array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131366061, 1);
        viewsWithIds.put(2131365393, 2);
        viewsWithIds.put(2131362281, 3);
        viewsWithIds.put(2131362265, 4);
    }
}
