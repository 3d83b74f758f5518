/*
 * Binds an open-app card whose layout includes a nested card binding, which the base exposes as
 * indicator. The constructor maps the inflated view into eight slots and hands slots 6, 5, 3 and 7
 * to the FrameIconBaseBinding base. It then registers the nested binding as contained, clears tags
 * and calls invalidateAll(). invalidateAll() sets dirtyFlags to 2 and invalidates the nested
 * binding as well. executeBindings() applies spacing to rootLayout when bit 2 is set, and it
 * always runs the nested binding. hasPendingBindings() and setLifecycleOwner() also forward to the
 * nested binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.ds.components.DsIcon;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class OpenAppCardBinding extends FrameIconBaseBinding {

    /**
     * Sized 8 to match the slot count passed to mapBindings().
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, before the constructor's invalidateAll() narrows it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        String [] strings = {"item_card_open_app"};
        // Slot 2 holds one include, the "item_card_open_app" layout; its binding lands in slot 3,
        // which is the StatCardsBinding passed to the base.
        sIncludes.setIncludes(2, strings, new int[]{3}, new int[]{2131559083});
        sViewIndexes.put(2131366061, 4);
        sViewIndexes.put(2131363419, 5);
        sViewIndexes.put(2131363140, 6);
        sViewIndexes.put(2131364517, 7);
    }

    public OpenAppCardBinding(View view) {
        // No component is passed, and mapBindings() receives the 8-slot count together with both
        // the include table and the id table.
        this(view, mapBindings(null, view, 8, sIncludes, sViewIndexes));
    }

    private OpenAppCardBinding(View view, Object[] bindings) {
        // The casts depend on slot types, with slot 6 a FrameLayout, slot 5 a DsIcon, slot 3 the
        // included binding and slot 7 a plain View; a different view type in any of these slots
        // throws ClassCastException.
        super(null, view, (FrameLayout) bindings[6], (DsIcon) bindings[5], (StatCardsBinding) bindings[3], (View) bindings[7]);

        // the included card layout reports back to this binding
        n_2 indicator = this.indicator;
        // Guarded so that setContainedBinding() is only called with a present binding.
        if (indicator != null) {
            setContainedBinding(indicator);
        }

        ((LinearLayout) bindings[0]).setTag(null);

        // Slots 0, 1 and 2 are the root and two containers, and their tags are cleared after
        // mapping has read them.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);

        ((LinearLayout) bindings[2]).setTag(null);
        this.setRootTag(view);
        // Replaces the initial -1 with 2 and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a flag set while binding runs
            // is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll(); bit 1, set by onFieldChange(), changes nothing
        // here. For example, after a field change alone dirtyFlags is 1, 2 & 1 is 0, and the
        // spacing is skipped.
        if ((2 & dirtyFlags) != 0) {


            // The spacing is resolved from a dimension resource against rootLayout, and the
            // remaining four spacing arguments are null.
            BindingAdapters.applySpacing(this.rootLayout, ResourceUtils.getConstraintDimension(this.rootLayout, 2131165609), null, null, null, null);

        }
        // Sits outside the flag check, so the nested binding gets a chance to apply its own
        // pending changes on every pass.
        executeBindingsOn(this.indicator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, pending work in the nested binding still
        // counts.
        if (this.indicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The nested binding is invalidated as well, so a full rebind refreshes both.
        this.indicator.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; within it, field id 0 sets bit 1 and reports the change
        // as handled.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwarded so that the nested binding observes with the same owner as this one.
        this.indicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
