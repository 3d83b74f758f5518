/*
 * Binding for a card with four buttons and three plain views that binds no data: it only finds the
 * views, clears the card's tag and keeps a pending flag that each pass clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

import com.google.android.material.card.MaterialCardView;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

public final class ButtonGroupBinding6 extends ButtonBarBinding7 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Slots 1 to 7 are found only by view id; slot 0 is the card root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362203, 1);
        sparseIntArray.put(2131362813, 2);
        sparseIntArray.put(2131362300, 3);
        sparseIntArray.put(2131362826, 4);
        sparseIntArray.put(2131362342, 5);
        sparseIntArray.put(2131362807, 6);
        sparseIntArray.put(2131362146, 7);
    }

    public ButtonGroupBinding6(View root) {
        this(root, bindings(root));
    }

    private ButtonGroupBinding6(View root, Object[] views) {
        super(null, root, (TeviButtonTextSub) views[7], (TeviButtonTextSub) views[1], (TeviButtonTextSub) views[3], (TeviButtonTextSub) views[5], (View) views[6], (View) views[2], (View) views[4]);
        this.dirtyFlags = -1L;
        ((MaterialCardView) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindings(View root) {
        // 8 slots: the root plus the seven mapped views.
        return mapBindings(null, root, 8, null, viewIdMap);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only clears the pending flag.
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
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object object, int i2) {
        // No observers are ever registered, so there is no field change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Returns true for any id and stores nothing, so setting a variable here is accepted and
        // ignored.
        return true;
    }

}
