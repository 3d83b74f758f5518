/*
 * Binds a layout of three text-style buttons with no variables and no observed fields. Every view
 * is handed to TextButtonsBinding's superclass, and executeBindings only clears the dirty flag, so
 * invalidation changes nothing on screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

public final class TextButtonsBinding extends TextSubButtonsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Set to 0x1 by invalidateAll and cleared by executeBindings; hasPendingBindings reads it
     * under the same lock.
     */
    public long mDirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
            }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Answers true for every id while storing nothing.
        return true;
    }

    public TextButtonsBinding(Object _bindingComponent, View _root, TeviButtonTextSub firstButton, TeviButtonTextSub secondButton, TeviButtonTextSub thirdButton) {
        super(_bindingComponent, _root, firstButton, secondButton, thirdButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is ever registered, so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    static {
        // Maps three view ids to binding slots 1 to 3.
        sViewsWithIds.put(2131362356, 1);
        sViewsWithIds.put(2131362263, 2);
        sViewsWithIds.put(2131362274, 3);
    }
}
