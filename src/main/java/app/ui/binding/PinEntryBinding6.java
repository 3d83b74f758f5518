/*
 * Binds a PIN entry screen that has no data variables: an action button, a PIN view, a top app bar
 * and two text views. The views go to the superclass. This class tracks only a pending flag, which
 * invalidateAll sets to 0x1 and executeBindings resets to zero without touching any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import app.base.BaseViewModel;

public final class PinEntryBinding6 extends PinEntryBindingBase {
    /**
     * Maps view resource ids to slots 1 to 5 of the array used to locate views by id.
     */
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    // dirtyFlags
    public long mDirtyFlags;

    public PinEntryBinding6(
            Object bindingComponent,
            @androidx.annotation.NonNull View root,
            com.drasavio.commoncomponents.button.TeviButton actionButton,
            com.drasavio.commoncomponents.pinview.PinView pinView,
            com.drasavio.ds.components.DsAppBar topAppBar,
            com.google.android.material.textview.MaterialTextView pinEntryDescription,
            com.google.android.material.textview.MaterialTextView pinEntrySubtitle
    ) {
        super(
            bindingComponent,
            root,
                actionButton,
                pinView,
                topAppBar,
                pinEntryDescription,
                pinEntrySubtitle
        );
    }
    @Override
    protected final void executeBindings() {
        // With nothing to bind, clearing the flag under the lock is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is nonzero only after invalidateAll and before the next pass.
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
        // No observed fields exist, so changes are never reported.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing the value.
        return true;
    }

    static {
        viewIdIndex.put(2131365174, 1);
        viewIdIndex.put(2131364555, 2);
        viewIdIndex.put(2131365469, 3);
        viewIdIndex.put(2131365546, 4);
        viewIdIndex.put(2131362220, 5);
    }
}
