/*
 * Binds a card layout of four text-sub buttons that has no binding variables or expressions, so
 * its dirty-flag cycle only sets and clears a single full-rebind bit while the View constructor
 * resolves the views through mapBindings and hands the four buttons to the parent binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

import app.base.BaseViewModel;

public final class ButtonGroupBinding5 extends TextSubButtonsBinding2 {
    /**
     * Maps ids of views without a binding tag to their index in the five-entry array that
     * mapBindings fills; the constructor reads indices 1 to 4 from it and index 0 is the root
     * card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362244, 1);
        sViewsWithIds.put(2131362264, 2);
        sViewsWithIds.put(2131362140, 3);
        sViewsWithIds.put(2131362248, 4);
    }

    public ButtonGroupBinding5(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ButtonGroupBinding5(View view, Object[] objArr) {
        super(null, view, (TeviButtonTextSub) objArr[3], (TeviButtonTextSub) objArr[1], (TeviButtonTextSub) objArr[4], (TeviButtonTextSub) objArr[2]);
        this.mDirtyFlags = -1;
        ((MaterialCardView) objArr[0]).setTag((Object) null);
        setRootTag(view);
        // Overwrites the -1 set above with bit 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing only clears the bit that
            // hasPendingBindings reports.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id without storing the value or marking anything dirty.
        return true;
    }
}
