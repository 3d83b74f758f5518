/*
 * Concrete binding for a two-button layout with no binding expressions. The constructor forwards
 * both buttons to the superclass, and dirtyFlags only moves between 1, set by invalidateAll, and
 * 0, set by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;

public final class ButtonPairBinding3 extends ButtonPairBinding2 {

    public static final SparseIntArray buttonIds;
    public long dirtyFlags;

    static {
        buttonIds = new SparseIntArray();
        buttonIds.put(2131362416, 1);
        buttonIds.put(2131362146, 2);
    }

    /**
     * dirtyFlags starts at 0 and invalidateAll is not called here, so hasPendingBindings returns
     * false until something invalidates the binding.
     */
    public ButtonPairBinding3(final Object o, final View view, final TeviButton teviButton, final TeviButtonSolidMain teviButtonSolidMain) {
        super(o, view, teviButton, teviButtonSolidMain);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flags under the lock that
            // hasPendingBindings reads.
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
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
