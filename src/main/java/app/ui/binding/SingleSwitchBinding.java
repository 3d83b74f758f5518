package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.drasavio.commoncomponents.button.TeviButton;

/**
 * Binding for a layout whose views are fetched by index: every index used by the constructor must
 * have a matching entry in viewIdMap.
 */
public final class SingleSwitchBinding extends ActionRowBinding2 {

    /**
     * Maps view ids to their slot in the array from mapBindings; slot 0 is the root, and slots 1 to 7
     * are filled from these entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts as -1 (every bit set), so hasPendingBindings() reports pending changes until executeBindings() clears the flags.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131363976, 1);
        viewIdMap.put(2131364096, 2);
        viewIdMap.put(2131365337, 3);
        viewIdMap.put(2131365341, 4);
        viewIdMap.put(2131364040, 5);
        viewIdMap.put(2131364569, 6);
        viewIdMap.put(2131362265, 7);
    }

    public SingleSwitchBinding(View view) {
        // The 8 passed here is the array size, covering the root plus the seven mapped ids; adding
        // an id means raising it.
        this(view, mapBindings(null, view, 8, null, viewIdMap));
    }

    // Receives the mapped views so they can be passed on to the superclass.
    private SingleSwitchBinding(View view, Object[] objArrR) {
        // Slot order here must follow the numbers in viewIdMap. For example, slot 7 holds the
        // button and slot 1 the inner ConstraintLayout.
        super(null, view, (TeviButton) objArrR[7], (ConstraintLayout) objArrR[1], (View) objArrR[5],
                (AppCompatTextView) objArrR[6], (AppCompatTextView) objArrR[3], (AppCompatTextView) objArrR[4]);
        LinearLayout linearTypeSwitch = (LinearLayout) objArrR[2];
        ((ConstraintLayout) objArrR[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Zero means nothing is pending, so hasPendingBindings() returns false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks one pending change before requestRebind() runs, so hasPendingBindings() is true at that point.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i2, Object obj, int i6) {
        // Always false: this binding reacts to no observable field changes.
        return false;
    }

    @Override
    public final boolean setVariable(int i2, Object baseViewModel) {
        // Always true for any variable id, and the view model is ignored.
        return true;
    }
}
