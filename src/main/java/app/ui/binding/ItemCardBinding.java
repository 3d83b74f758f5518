/*
 * Concrete binding for a card whose five views are held by RowInfoBinding; it binds no expressions
 * and only tracks whether a pass is pending. invalidateAll() sets bit 0 and requests a rebind,
 * executeBindings() clears the flags, and hasPendingBindings() reports any nonzero value, all
 * under the instance lock. setVariable() accepts any index and onFieldChange() rejects every
 * change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

public final class ItemCardBinding extends RowInfoBinding {

    /**
     * Shared static table from key to slot number 1 to 6, filled once when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdMap.put(2131363419, 1);
        viewIdMap.put(2131363487, 2);
        viewIdMap.put(2131365393, 3);
        viewIdMap.put(2131362233, 4);
        viewIdMap.put(2131365292, 5);
        viewIdMap.put(2131365308, 6);
    }

    public ItemCardBinding(Object binding, View root, ConstraintLayout element, AppCompatImageView element1, ConstraintLayout element2, AppCompatTextView element3, AppCompatTextView element4) {
        super(binding, root, element, element1, element2, element3, element4);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing the flags lets hasPendingBindings() report that no binding work is pending.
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
        // Accepts every variable index without storing the value, so setting a variable never
        // marks the binding dirty.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int index, Object target, int field) {
        return false;
    }

}
