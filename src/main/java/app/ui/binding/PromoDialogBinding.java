/*
 * Concrete binding for a layout with one button, an app bar and a text view held by
 * AppBarButtonBinding2; it binds no expressions. invalidateAll() sets the dirty word to 2 and
 * requests a rebind, executeBindings() clears it, and hasPendingBindings() reports whether it is
 * nonzero. setVariable() recognizes only index 61, whose value it casts to FragmentViewModel
 * before accepting it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.fragment.FragmentViewModel;

public final class PromoDialogBinding extends AppBarButtonBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdMap.put(2131365174, 1);
        viewIdMap.put(2131366061, 2);
        viewIdMap.put(2131364040, 3);
        viewIdMap.put(2131364730, 4);
        viewIdMap.put(2131365393, 5);
        viewIdMap.put(2131362167, 6);
    }

    public PromoDialogBinding(Object binding, View root, TeviButton element, DsAppBar element1, MaterialTextView element2) {
        super(binding, root, element, element1, element2);
    }

    @Override
    protected final void executeBindings() {
        // Clearing is the only work, needed so hasPendingBindings() reports nothing pending after a pass.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit ever set here; executeBindings() does not test it, so the
            // value matters only for being nonzero.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int index, Object vm) {
        if (61 == index) {
            // The variable is type-checked but not stored.
            FragmentViewModel viewModel = (FragmentViewModel) vm;
            return true;
        }
        // Any index other than 61 is rejected and leaves the flags untouched.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int index, Object target, int field) {
        return false;
    }

}
