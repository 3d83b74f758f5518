/*
 * Binds a card holding two text-with-subtitle buttons, found by walking the view tree with
 * mapBindings. With no variables, the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

import com.google.android.material.card.MaterialCardView;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

public final class ButtonPairBinding extends DualButtonBinding {
    /**
     * Starts at -1, so the binding counts as pending until the constructor's invalidateAll sets 1
     * and a pass clears it.
     */
    public long timerHandler = -1L;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(2131362261, 1);
        viewIdIndex.put(2131362250, 2);
    }

    public ButtonPairBinding(View view) {
        // mapBindings fills a 3-slot array: slot 0 is the root card and slots 1 and 2 come from
        // the id table.
        this(view, mapBindings(null, view, 3, null, viewIdIndex));
    }

    private ButtonPairBinding(View view, Object[] objects) {
        // Slot 2 becomes the base's first button and slot 1 the second, the reverse of the table
        // order.
        super(null, view, (TeviButtonTextSub) objects[2], (TeviButtonTextSub) objects[1]);
        ((MaterialCardView) objects[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            timerHandler = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return timerHandler != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            timerHandler = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any id without storing anything.
        return true;
    }
}
