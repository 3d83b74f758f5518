/*
 * Binding with no variables and no expressions over a list screen's views, which the constructor
 * hands to the parent class unchanged. Its single dirty bit is set by invalidateAll(), which also
 * requests a rebind, and cleared by executeBindings(), which updates no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class AppBarListBinding2 extends RecyclerScreenBinding5 {

    /**
     * Table from view id to slots 1 to 3; it is a public static shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365174, 1);
        sViewsWithIds.put(2131364625, 2);
        sViewsWithIds.put(2131362129, 3);
    }

    public long mDirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Bit 0 is the only flag this class uses; hasPendingBindings() reports it until
            // executeBindings() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observables are registered, so every field change is reported as unhandled.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    public AppBarListBinding2(Object bindingLifecycleProvider, View root, TeviButtonSolidMain floatingButton, LinearLayout loading, RecyclerView recyclerView, DsAppBar toolbar) {
        super(bindingLifecycleProvider, root, floatingButton, loading, recyclerView, toolbar);
    }
}
