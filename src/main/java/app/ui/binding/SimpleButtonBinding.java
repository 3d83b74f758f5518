/*
 * A binding with no variables or observed fields: setVariable reports any variable as accepted
 * without storing it, onFieldChange always returns false, and executeBindings only clears
 * mDirtyFlags. The constructor does not call invalidateAll, so hasPendingBindings returns false
 * until invalidateAll sets 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public final class SimpleButtonBinding
    extends ButtonBarBinding4
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363667, 1);
        sViewsWithIds.put(2131365754, 2);
        sViewsWithIds.put(2131365413, 3);
        sViewsWithIds.put(2131362135, 4);
    }

    public SimpleButtonBinding(Object bindingComponent, View root, final TeviButtonSolidMain confirmButton, final ConstraintLayout buttonParent) {
        super(bindingComponent, root, confirmButton, buttonParent);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        return true;
    }
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing happens under the same lock that invalidateAll and hasPendingBindings use,
            // and no view is written here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
