/*
 * Binds a menu card whose views are fixed, so data binding only tracks a pending flag. The public
 * constructor maps the card's views into 7 slots. The private one hands six of them to the
 * superclass in a set order and then calls invalidateAll, and executeBindings just clears the
 * flag. setVariable accepts any id without storing it, and field changes are ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;


import com.google.android.material.card.MaterialCardView;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;

import app.base.BaseViewModel;

public final class MenuItemBinding extends MenuItemsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys map to slots 1 to 6; slot 0 is the root card, which has no entry.
        sViewsWithIds.put(2131365171, 1);
        sViewsWithIds.put(2131362813, 2);
        sViewsWithIds.put(2131362278, 3);
        sViewsWithIds.put(2131362201, 4);
        sViewsWithIds.put(2131362810, 5);
        sViewsWithIds.put(2131362186, 6);
    }
    /**
     * All bits are set until invalidateAll() assigns 0x1 in the constructor.
     */
    public long dirtyFlags = -1L;

    public MenuItemBinding(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private MenuItemBinding(View root, Object[] bindings) {
        // The slots go to the superclass in the order 6, 4, 3, 5, 2, 1, so this order, not the
        // slot numbers, decides which field gets which view.
        super(null, root, (TeviButtonTextSub) bindings[6], (TeviButtonTextSub) bindings[4], (TeviButtonTextSub) bindings[3], (View) bindings[5], (View) bindings[2],
                (TeviItemMenuView) bindings[1]);
        final TeviButtonTextSub teviButtonTextSub = (TeviButtonTextSub) bindings[6];
        final TeviButtonTextSub teviButtonTextSub2 = (TeviButtonTextSub) bindings[4];
        final TeviButtonTextSub teviButtonTextSub3 = (TeviButtonTextSub) bindings[3];
        final View guideView = (View) bindings[5];
        final View dividerView = (View) bindings[2];
        final TeviItemMenuView teviItemMenuView = (TeviItemMenuView) bindings[1];
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        // With no variables to apply, clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the initial -1, so hasPendingBindings stays true until
                // the next executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
