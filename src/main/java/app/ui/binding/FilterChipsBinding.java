/*
 * Concrete binding for a layout whose view references live in DetailScreenBinding; it binds no
 * expressions, so its only per-instance state is a dirty-flag word guarded by the instance lock.
 * invalidateAll() sets that word and asks for a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is nonzero. setVariable() accepts any variable and
 * onFieldChange() ignores every change, so only invalidateAll() makes the binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.chip.TeviExtendedChipGroup;
import com.drasavio.commoncomponents.divider.TeviDivider;

import app.base.BaseViewModel;

public final class FilterChipsBinding extends DetailScreenBinding {

    /**
     * Static table from key to slot number, filled once in the static block below and shared by
     * all instances; slots run 1 to 24, and SparseIntArray.put overwrites an earlier entry if a
     * key repeats.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Dirty bits for this instance, where zero means nothing to bind; every read and write below
     * happens inside synchronized(this).
     */
    public long pendingFlags;

    static {
        viewIdMap.put(2131362709, 1);
        viewIdMap.put(2131365446, 2);
        viewIdMap.put(2131363679, 3);
        viewIdMap.put(2131363934, 4);
        viewIdMap.put(2131363428, 5);
        viewIdMap.put(2131365442, 6);
        viewIdMap.put(2131363430, 7);
        viewIdMap.put(2131366213, 8);
        viewIdMap.put(2131365998, 9);
        viewIdMap.put(2131365857, 10);
        viewIdMap.put(2131365433, 11);
        viewIdMap.put(2131362811, 12);
        viewIdMap.put(2131362353, 13);
        viewIdMap.put(2131363682, 14);
        viewIdMap.put(2131362834, 15);
        viewIdMap.put(2131364208, 16);
        viewIdMap.put(2131362830, 17);
        viewIdMap.put(2131362516, 18);
        viewIdMap.put(2131363902, 19);
        viewIdMap.put(2131365255, 20);
        viewIdMap.put(2131364697, 21);
        viewIdMap.put(2131365634, 22);
        viewIdMap.put(2131364625, 23);
        viewIdMap.put(2131364517, 24);
    }

    /**
     * Passes all 25 views straight to DetailScreenBinding in the same order; this class keeps no
     * view fields of its own.
     */
    public FilterChipsBinding(Object binding, View root, TeviButton element, TeviExtendedChipGroup element1, ConstraintLayout element2, TeviDivider element3, TeviDivider element4, TeviDivider element5, AppCompatImageView element6, AppCompatImageView element7, AppCompatImageView element8, ShapeableImageView element9, ConstraintLayout element10, ConstraintLayout element11, LinearLayout element12, View element13, RecyclerView element14, RecyclerView element15, MaterialTextView element16, AppCompatTextView element17, AppCompatTextView element18, MaterialTextView element19, AppCompatTextView element20, AppCompatTextView element21, AppCompatTextView element22) {
        super(binding, root, element, element1, element2, element3, element4, element5, element6, element7, element8, element9, element10, element11, element12, element13, element14, element15, element16, element17, element18, element19, element20, element21, element22);
    }

    @Override
    protected final void executeBindings() {
        // Nothing is bound, but flags must reset so hasPendingBindings() returns false after each pass.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set, and any nonzero value makes hasPendingBindings() return true
            // until executeBindings() runs.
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
        // Returns true for every index and ignores the value, so no variable is stored and none
        // triggers a rebind.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int index, Object target, int field) {
        return false;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewsWithIds = viewIdMap;
}
