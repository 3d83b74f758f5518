/*
 * Binds a solid-button layout on top of ListContainerBinding2. The constructor maps the inflated
 * view into eight slots without includes, gives slot 1 (a LinearLayout) to the base as
 * listContainer and keeps slot 0 (a FrameLayout) as rootLayout. It then clears their tags and
 * calls invalidateAll(), which sets dirtyFlags to 1. executeBindings() applies dimension-resource
 * spacing to listContainer when that bit is set. There are no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class SolidButtonBinding extends ListContainerBinding2 {

    /**
     * Slots 2 to 7 are filled by id.
     */
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    public final FrameLayout rootLayout;

    /**
     * Starts with all bits set, before the constructor narrows it to 1 through invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        sViewIndexes.put(2131363335, 2);
        sViewIndexes.put(2131364244, 3);
        sViewIndexes.put(2131366054, 4);
        sViewIndexes.put(2131366061, 5);
        sViewIndexes.put(2131365393, 6);
        sViewIndexes.put(2131362152, 7);
    }

    public SolidButtonBinding(View view) {
        // No component and no include table are passed; the id table fills slots 2 to 7.
        this(view, mapBindings(null, view, 8, null, sViewIndexes));
    }

    private SolidButtonBinding(View view, Object[] bindings) {
        // Slot 1 must be a LinearLayout, and any other type throws ClassCastException.
        super(null, view, (LinearLayout) bindings[1]);
        this.listContainer.setTag(null);
        // Slot 0 is the root and must be a FrameLayout.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches the binding to the root view, and invalidateAll() then schedules the first bind.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a concurrent invalidateAll() is
        // kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll(), so the spacing is applied once per full rebind.
        if ((1 & dirtyFlags) != 0) {


            // The spacing is resolved from a layout dimension resource, and the other four spacing
            // arguments are null.
            BindingAdapters.applySpacing(this.listContainer, ResourceUtils.getLayoutDimension(this.listContainer, 2131165457), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This reads the same lock-guarded flag, so any nonzero value, including the initial
            // -1, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites rather than ORs, which is harmless because 1 is the only
            // bit this binding reads.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id, though nothing is stored.
        return variableSet;
    }
}
