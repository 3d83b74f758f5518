/*
 * Binds a card with two buttons, two images and two text views, which it finds once through the id
 * table and hands to its superclass. A single dirty flag tracks whether a rebind is owed:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. No variables or observed fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;


import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;


public final class CardButtonsBinding extends ActionButtonsBinding4 {
    /**
     * Maps each view id found in the layout to its slot in the array built by mapBindings; slot 0
     * holds the root card, which has no entry here.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        CardButtonsBinding.sViewIdMap.put(2131363318, 1);
        CardButtonsBinding.sViewIdMap.put(2131365944, 2);
        CardButtonsBinding.sViewIdMap.put(2131363737, 3);
        CardButtonsBinding.sViewIdMap.put(2131365940, 4);
        CardButtonsBinding.sViewIdMap.put(2131362217, 5);
        CardButtonsBinding.sViewIdMap.put(2131362219, 6);
    }

    public CardButtonsBinding(View view) {
        // The 7 passed here is the array size: the root plus the six mapped slots.
        this(view, mapBindings(null, view, 7, null, sViewIdMap));
    }

    // Receives the views mapped once so they can be handed to the superclass constructor.
    private CardButtonsBinding(View view, Object[] r) {
        super((Object) null, view,
                (TeviButton) r[5],
                (TeviButton) r[6],
                (ShapeableImageView) r[1],
                (ShapeableImageView) r[3],
                (MaterialTextView) r[4],
                (MaterialTextView) r[2]);
        // Starts with every bit set; invalidateAll() then sets it to exactly 1.
        this.dirtyFlags = -1L;
        ((MaterialCardView) r[0]).setTag(null);
        this.setRootTag(view);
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
    protected final boolean onFieldChange(int j, Object obj, int k) {
        return false;
    }

    @Override
    public final boolean setVariable(int j, Object obj) {
        return true;
    }

}
