/*
 * Binds a four-slot view tree, with a LinearLayout root in slot 0 and TeviButtonTextSub views in
 * slots 1 to 3, but never pushes data into those views. The constructor clears the root's tag and
 * calls invalidateAll(), which sets pendingFlags to 1 and requests a rebind. executeBindings()
 * only resets the flags to 0, so hasPendingBindings() is true from construction until that first
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.drasavio.commoncomponents.button.TeviButtonTextSub;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

public final class ButtonGroupBinding2 extends ToolbarBaseBinding {
    public static final SparseIntArray idIndexMap;
    public long pendingFlags = -1;

    static {
        idIndexMap = new SparseIntArray();
        // Each key maps to its slot in the four-element array that mapBindings builds; slot 0 has
        // no entry in this map.
        idIndexMap.put(2131362170, 1);
        idIndexMap.put(2131362342, 2);
        idIndexMap.put(2131362201, 3);
    }

    public ButtonGroupBinding2(View view) {
        this(view, mapBindings(null, view, 4, null, idIndexMap));
    }

    private ButtonGroupBinding2(View view, Object[] ids) {
        super(0, view, null);
        TeviButtonTextSub firstButton = (TeviButtonTextSub) ids[1];
        TeviButtonTextSub thirdButton = (TeviButtonTextSub) ids[3];
        TeviButtonTextSub secondButton = (TeviButtonTextSub) ids[2];

        ((LinearLayout) ids[0]).setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldIndex, Object host, int mode) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object model) {
        // Accepts every id and ignores the model, so callers always see the variable as handled.
        return true;
    }
}
