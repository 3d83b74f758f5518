/*
 * Builds the row binding from a root view: mapBindings fills a five-slot array, and the private
 * constructor casts slots 4 down to 1 into the superclass's TeviButton, MaterialButton and two
 * text views, then tags the ConstraintLayout root. After that, dirtyFlags is the only state: -1
 * during construction, 1 once invalidateAll() has run, and 0 after a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;

/**
 * Binding for a row with a TeviButton, a MaterialButton and two texts. There are no expressions,
 * so executeBindings() only clears the dirty bits.
 */
public final class ItemTextButtonBinding extends ButtonPairBinding8 {
    /**
     * View ids for slots 1 to 4; slot 0 is the root and has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray0 = new SparseIntArray();
        sViewsWithIds = sparseIntArray0;
        sparseIntArray0.put(2131366061, 1);
        ItemTextButtonBinding.sViewsWithIds.put(2131365393, 2);
        ItemTextButtonBinding.sViewsWithIds.put(2131362282, 3);
        ItemTextButtonBinding.sViewsWithIds.put(2131362265, 4);
    }

    public ItemTextButtonBinding(View root) {
        this(root, mapBindings(null, root, 5, null, ItemTextButtonBinding.sViewsWithIds));
    }

    private ItemTextButtonBinding(View root, Object[] bindings) {
        // Slots are passed in descending order 4, 3, 2, 1; reordering them can fail the casts or
        // swap the two text fields.
        super(null, root, ((TeviButton) bindings[4]), ((MaterialButton) bindings[3]), ((AppCompatTextView) bindings[2]), ((AppCompatTextView) bindings[1]));
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets exactly 1, replacing the -1 from construction, and the rebind is requested
            // after the lock is released.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
