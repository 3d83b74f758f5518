/*
 * Wraps a layout whose only typed view is a solid main button, handed to the base class. The
 * binding reads no variables and watches no fields, so its flags only record whether a pass is
 * pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;

/**
 * A binding with no expressions. executeBindings() only clears the flags, and the constructor never calls invalidateAll(),
 * so mDirtyFlags starts at 0.
 */
public final class MainButtonBinding extends BaseBinding5 {
    /**
     * Maps three view ids to slots 1 to 3. This constructor receives the button directly and does
     * not use this map itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363439, 1);
        sViewsWithIds.put(2131362133, 2);
        sViewsWithIds.put(2131364451, 3);
    }
    // Dirty flag
    public long mDirtyFlags;

    public MainButtonBinding(Object bindingComponent, View root, TeviButtonSolidMain button) {
        super(bindingComponent, root, button);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, so any pending pass is reported by
                // hasPendingBindings() until executeBindings() zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
