package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.button.TeviButton;


/**
 * Binding with no variables and no observed fields. Every view is looked up by id, and the pass
 * only clears the flags.
 */
public final class ButtonCardBinding3 extends ActionRowBinding2 {
    // View ids mapped to their index in the bound views array
    public static final SparseIntArray idIndexMap;
    /**
     * Starting at -1 keeps hasPendingBindings() true until the first pass runs in executeBindings().
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(2131363976, 1);
        sparseIntArray.put(2131364096, 2);
        sparseIntArray.put(2131365337, 3);
        sparseIntArray.put(2131365341, 4);
        sparseIntArray.put(2131364040, 5);
        sparseIntArray.put(2131364569, 6);
        sparseIntArray.put(2131362265, 7);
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One flag for the initial pass, and requestRebind() then schedules it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so no change is ever handled.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object observableValue) {
        return true;
    }

    public ButtonCardBinding3(View view) {
        // Indexes 1 to 7 come from idIndexMap and index 0 is the root, which makes 8 slots. The
        // constructor argument order is button, card layout, divider, then texts 6, 3 and 4.
        this(view, mapBindings(null, view, 8, null, idIndexMap));
    }

    private ButtonCardBinding3(View view, Object[] objArrR) {
        super(null, view, (TeviButton) objArrR[7], (ConstraintLayout) objArrR[1], (View) objArrR[5], (AppCompatTextView) objArrR[6], (AppCompatTextView) objArrR[3], (AppCompatTextView) objArrR[4]);
        TeviButton teviButton = (TeviButton) objArrR[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArrR[1];
        View view2 = (View) objArrR[5];
        LinearLayout linearLayout = (LinearLayout) objArrR[2];
        ((ConstraintLayout) objArrR[0]).setTag(null);
        // invalidateAll() comes after setRootTag(view) so the root is registered before the first pass is scheduled.
        setRootTag(view);
        invalidateAll();
    }
}
