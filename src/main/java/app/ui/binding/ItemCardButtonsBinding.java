/*
 * Binds a layout rooted in a MaterialCardView, holding four TeviButtonTextSub buttons, to
 * DialogButtonsBinding2. The public constructor lets mapBindings fill a five-slot array, and the
 * private one casts and forwards the slots. With no variables and no observed fields, dirtyFlags
 * only records whether a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;


import com.google.android.material.card.MaterialCardView;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

import app.base.BaseViewModel;

public final class ItemCardButtonsBinding extends DialogButtonsBinding2 {
    /**
     * Maps a view id to its array slot; slots 1 to 4 come from here, and slot 0 is read as the
     * root card.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray0 = new SparseIntArray();
        sViewsWithIds = sparseIntArray0;
        sparseIntArray0.put(2131362100, 1);
        ItemCardButtonsBinding.sViewsWithIds.put(2131362098, 2);
        ItemCardButtonsBinding.sViewsWithIds.put(2131362102, 3);
        ItemCardButtonsBinding.sViewsWithIds.put(2131362099, 4);
    }

    public ItemCardButtonsBinding(View root) {
        this(root, mapBindings(null, root, 5, null, ItemCardButtonsBinding.sViewsWithIds));
    }

    private ItemCardButtonsBinding(View root, Object[] bindings) {
        // Slots go up in the order 2, 4, 1, 3, which must follow the superclass parameter order or
        // the buttons land in the wrong fields.
        super(null, root, ((TeviButtonTextSub) bindings[2]), ((TeviButtonTextSub) bindings[4]), ((TeviButtonTextSub) bindings[1]), ((TeviButtonTextSub) bindings[3]));
        // All bits set until the constructor's invalidateAll() resets the value to 1.
        this.dirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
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
