/*
 * Concrete binding for a layout with two buttons and a text view and no variables. Its views are
 * gathered into a four-slot array and passed to MessageButtonsBinding, and each bind pass just
 * clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import app.base.BaseViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonPairBinding10 extends MessageButtonsBinding {

    /**
     * Slots 1 to 3 come from these ids; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365393, 1);
        sViewsWithIds.put(2131362364, 2);
        sViewsWithIds.put(2131362146, 3);
    }

    public ButtonPairBinding10(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ButtonPairBinding10(View root, Object[] views) {
        // Slot 3 goes to the first button parameter and slot 2 to the second, so swapping the
        // table entries swaps which field gets which button.
        super(null, root, (MaterialButton) views[3], (MaterialButton) views[2], (MaterialTextView) views[1]);
        // Stays pending until invalidateAll() narrows the flags to the single initial bit.
        dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; resetting to zero ends the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Returns true for any id without storing the value.
        return true;
    }
}
