/*
 * Concrete binding for a layout with two buttons, named divider and center, which come in through
 * the constructor. It has no variables, no observed fields and no view updates. Its only state is
 * dirtyFlags, which invalidateAll() sets and executeBindings() clears under the binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

import com.drasavio.commoncomponents.button.TeviButton;

/**
 * DataBinding implementation for {@link TwoButtonBinding}
 */
public final class TwoButtonBinding2 extends TwoButtonBinding {
    public static final SparseIntArray viewIds;
    /**
     * Begins at 0 because the constructor does not invalidate, so a new instance reports no
     * pending bindings.
     */
    public long dirtyFlags;

    public TwoButtonBinding2(Object component, View root, TeviButton divider, TeviButton center) {
        super(component, root, divider, center);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 only marks the binding dirty so that requestRebind() schedules a pass. No
            // view changes result from it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object boundObject, int sourceFieldId) {
        // Always returns false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        return true;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362113, 1);
        viewIds.put(2131362146, 2);
    }
}
