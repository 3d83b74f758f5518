/*
 * Binds a header item layout whose views are found by id through viewIdMap and handed to the base
 * binding, with no variables and no observed data. A pass only clears the dirty flags, so after
 * construction the binding applies nothing to its views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

public final class ItemHeaderBinding6 extends ItemHeaderBinding5 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131366061, 1);
        sparseIntArray.put(2131365393, 2);
        sparseIntArray.put(2131364043, 3);
        sparseIntArray.put(2131363487, 4);
        sparseIntArray.put(2131365794, 5);
        sparseIntArray.put(2131364570, 6);
        sparseIntArray.put(2131364044, 7);
        sparseIntArray.put(2131362265, 8);
    }

    /**
     * mapBindings fills nine slots: slot 0 is the root, and slots 1 to 8 hold the views listed in
     * viewIdMap.
     */
    public ItemHeaderBinding6(View view) {
        this(view, mapBindings(null, view, 9, null, viewIdMap));
    }

    // Receives the views mapped from the layout before passing them to the base binding.
    private ItemHeaderBinding6(View view, Object[] objArr) {
        // Slots are passed to the base in a fixed order that differs from slot order, slot 8 first
        // and slot 1 last, so each cast must match the view type the layout places in that slot.
        super(null, view, (AppCompatTextView)objArr[8], (AppCompatImageView)objArr[4], (View)objArr[3], (View)objArr[7], (View)objArr[6], (AppCompatTextView)objArr[2], (AppCompatTextView)objArr[5], (AppCompatTextView)objArr[1]);
        // This all-bits value lasts only until invalidateAll() below sets dirtyFlags to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)objArr[0]).setTag(null);
        // setRootTag() must attach the binding to the root view before invalidateAll() requests the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Clears the flags without touching any view, so hasPendingBindings() turns false after
        // the first pass.
        synchronized (this) {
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so no change notice ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true for every variable id and keeps nothing.
        return true;
    }

}
