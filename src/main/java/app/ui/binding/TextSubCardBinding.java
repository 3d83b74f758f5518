/*
 * Binds a card layout with two text-sub buttons and one other view, resolving them from the root
 * through viewIdMap. Only the view in slot 2 goes to the superclass. With no variables, each pass
 * only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

import app.base.BaseViewModel;

public final class TextSubCardBinding extends SingleViewBinding {

    /**
     * Slots 1 and 3 hold the two buttons and slot 2 holds the view handed to the superclass.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362263, 1);
        viewIdMap.put(2131362824, 2);
        viewIdMap.put(2131362140, 3);
    }
    /**
     * -1 marks the new binding pending; the constructor's invalidateAll then sets it to 1 and
     * requests the first pass.
     */
    public long dirtyFlags = -1L;

    public TextSubCardBinding(final View root) {
        this(root, mapBindings(null, root, 4, null, viewIdMap));
    }

    private TextSubCardBinding(final View root, Object[] bindings) {
        super(null, root, (View) bindings[2]);
        // 4 slots: the root card plus ids in slots 1 to 3.
        // Both buttons are cast to check their types but neither is kept.
        TeviButtonTextSub secondTextSub = (TeviButtonTextSub) bindings[3];
        TeviButtonTextSub firstTextSub = (TeviButtonTextSub) bindings[1];
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    /**
     * True while any flag bit is set; executeBindings resets the flags to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
            return true;
    }

}
