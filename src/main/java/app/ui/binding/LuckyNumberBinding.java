/*
 * Binds a lucky-number transaction row. mapBindings fills a seven-slot array: the root in slot 0
 * and slots 1 to 6 through VIEW_INDEXES. The private constructor passes a button, an image and
 * three text views to the superclass. No expression is bound, so executeBindings() only clears
 * dirtyFlags. setVariable() returns true for variable id 5 and false for any other id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.LuckyNumberItemTransactionModel;
import com.drasavio.commoncomponents.button.TeviButton;


public final class LuckyNumberBinding extends ActionFooterBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * At -1 every bit is set until the constructor's invalidateAll() leaves only bit 2.
     */
    public long dirtyFlags = -1L;

    static {
        LuckyNumberBinding.VIEW_INDEXES.put(2131366061, 1);
        LuckyNumberBinding.VIEW_INDEXES.put(2131365728, 2);
        LuckyNumberBinding.VIEW_INDEXES.put(2131365429, 3);
        LuckyNumberBinding.VIEW_INDEXES.put(2131363692, 4);
        LuckyNumberBinding.VIEW_INDEXES.put(2131365235, 5);
        LuckyNumberBinding.VIEW_INDEXES.put(2131362363, 6);
    }

    public LuckyNumberBinding(View root) {
        this(root, mapBindings(null, root, 7, null, LuckyNumberBinding.VIEW_INDEXES));
    }

    private LuckyNumberBinding(View root, Object[] elements) {
        // Slots 6, 4, 5, 3 and 2 go in the order the superclass constructor declares its
        // parameters, not in slot order.
        super(null, root, (TeviButton) elements[0x0006], (ShapeableImageView) elements[0x0004], (MaterialTextView) elements[0x0005], (MaterialTextView) elements[0x0003], (MaterialTextView) elements[0x0002]);
        MaterialTextView headerText = (MaterialTextView) elements[0x0001];
        ((ConstraintLayout) elements[0x0000]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only bit set, and executeBindings() tests no bit, so any nonzero value
            // just marks work pending.
            this.dirtyFlags = 0x0002L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        boolean isSet = true;
        // Id 5 returns true, and the cast throws ClassCastException if the value is not of the
        // model type.
        if(5 == id) {
            LuckyNumberItemTransactionModel model = (LuckyNumberItemTransactionModel) (Object) variable;
            return isSet;
        }
        // Any other id returns false, telling the caller this layout has no such variable.
        isSet = false;
        return isSet;
    }
}
