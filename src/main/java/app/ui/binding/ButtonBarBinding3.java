/*
 * Binds a layout that declares no variables and observes nothing, so its only binding work is
 * applying a dimension resource as padding on the right container whenever everything is
 * invalidated. invalidateAll() sets the single flag and schedules a rebind. executeBindings()
 * takes and clears the flags under the lock, then applies the padding if that flag was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class ButtonBarBinding3 extends ButtonBarBinding {

    /**
     * Maps each key to a slot index in the bindings array, here slots 2 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365174, 2);
        sViewsWithIds.put(2131362149, 3);
        sViewsWithIds.put(2131362192, 4);
        sViewsWithIds.put(2131362150, 5);
        sViewsWithIds.put(2131364130, 6);
        sViewsWithIds.put(2131363341, 7);
        sViewsWithIds.put(2131365393, 8);
        sViewsWithIds.put(2131362179, 9);
    }

    public ButtonBarBinding3(Object bindingComponent, View root, TeviButton firstButton, TeviButton secondButton,
            TeviButtonSolidMain mainButton, TeviButton thirdButton, LinearLayout layout, LinearLayout btnBack,
            DsAppBar appBar) {
        super(bindingComponent, root, firstButton, secondButton, mainButton, thirdButton, layout, btnBack, appBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, because invalidate-all is the only flag and
                // covers everything.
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
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, so callers always get true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a flag raised while the views are
        // being updated starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 0x1 is the only flag, set by invalidateAll(); the padding dimension comes from resources each
        // time.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setPaddings(this.rightContainer, ResourceUtils.getDimen(this.rightContainer, 2131165608), null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
