/*
 * Binding over a search field layout with no variables and no bound expressions; its three views
 * are passed to the parent unchanged. invalidateAll() sets a single dirty bit and asks for a
 * rebind, executeBindings() clears it, and hasPendingBindings() reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseViewModel;

public final class SearchInputBinding3 extends InputBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // View ids fill slots 1 to 3; the table is static and shared by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363771, 1);
        sViewsWithIds.put(2131362932, 2);
        sViewsWithIds.put(2131362330, 3);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is registered, so no field change is ever handled.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }
    public SearchInputBinding3(Object bindingLifecycleProvider, View root, AppCompatImageView actionClearSearch, TextInputEditText inputEditSearch, TextInputLayout searchTextLayout) {
        super(bindingLifecycleProvider, root, actionClearSearch, inputEditSearch, searchTextLayout);
    }
}
