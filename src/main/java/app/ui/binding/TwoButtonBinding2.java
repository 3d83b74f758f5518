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
    public long dirtyFlags;

    public TwoButtonBinding2(Object component, View root, TeviButton divider, TeviButton center) {
        super(component, root, divider, center);
    }

    /**
     * This binding has no expressions, so a rebind only clears the pending flag.
     */
    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean n() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void p() {
        synchronized (this) {
            // Setting the flag to 1 only marks the binding dirty so that u() schedules a pass. No
            // view changes result from it.
            dirtyFlags = 1;
        }
        u();
    }

    @Override
    public boolean s(int localFieldId, int sourceFieldId, Object boundObject) {
        return false;
    }

    @Override
    public boolean z(int variableId, Object viewModel) {
        return true;
    }

    static {
        viewIds = new SparseIntArray();
        // The ids are mapped to slots 1 and 2. Slot 0 is left for the root.
        viewIds.put(2131362113, 1);
        viewIds.put(2131362146, 2);
    }
}
