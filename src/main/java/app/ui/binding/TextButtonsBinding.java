package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

/**
 * Binding with no variables and no observed fields, so a rebind only clears the dirty flag.
 */
public final class TextButtonsBinding extends TextSubButtonsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    @Override
    public final void h() {
        synchronized(this) {
                mDirtyFlags = 0;
            }
    }

    @Override
    public final boolean n() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }

    @Override
    public final boolean z(int variableId, Object variable) {
        return true;
    }

    public TextButtonsBinding(Object _bindingComponent, View _root, TeviButtonTextSub firstButton, TeviButtonTextSub secondButton, TeviButtonTextSub thirdButton) {
        super(_bindingComponent, _root, firstButton, secondButton, thirdButton);
    }

    @Override
    public final void p() {
        synchronized(this) {
            // Marks the binding dirty so the following scheduling call has a pending change to act
            // on.
            mDirtyFlags = 0x1L;
        }
        u();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    static {
        // Ids from this table are mapped to their index in the bindings array.
        sViewsWithIds.put(2131362356, 1);
        sViewsWithIds.put(2131362263, 2);
        sViewsWithIds.put(2131362274, 3);
    }
}
