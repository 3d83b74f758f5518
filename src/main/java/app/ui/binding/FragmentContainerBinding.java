/*
 * Binding that holds a single fragment container view and observes nothing. invalidateAll() sets
 * bit 1 and requests a rebind, and executeBindings() only clears the flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.fragment.app.FragmentContainerView;

import app.base.BaseViewModel;
import app.space.SpaceViewModel;

public final class FragmentContainerBinding extends n_2 {

    public long mDirtyFlags;
    public final FragmentContainerView fragmentContainer;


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
            // Bit 1 is the only bit this class sets; hasPendingBindings() returns true from here
            // until executeBindings() runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 61 is accepted after a cast to SpaceViewModel, which throws ClassCastException for
        // any other type, and the value is not stored. Other ids return false.
        if (61 == variableId) {
            SpaceViewModel vm = (SpaceViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    public FragmentContainerBinding(Object bindingLifecycleProvider, View root, FragmentContainerView fragmentContainer) {
        // The container view comes from the caller, not from a view mapping in this class.
        super(0, root, bindingLifecycleProvider);
        this.fragmentContainer = fragmentContainer;
    }
}
