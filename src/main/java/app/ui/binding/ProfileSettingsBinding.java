/*
 * Concrete binding for a settings layout of two option buttons, an app bar, text views and
 * dividers held by DualButtonBinding2, with no variables to bind. It passes every view straight to
 * the superclass. It keeps a one-bit dirty flag that invalidateAll() sets and executeBindings()
 * clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class ProfileSettingsBinding extends DualButtonBinding2 {

    public static final SparseIntArray viewsWithIds;

    /**
     * Left at 0 by the constructor; it becomes 0x1 after invalidateAll() and returns to 0 after a
     * pass.
     */
    public long dirtyFlags;

    public ProfileSettingsBinding(Object _bindingComponent, View _root, MaterialButton firstOptionButton, MaterialButton secondOptionButton, LinearLayout button3, LinearLayout dividerView1, DsAppBar appBar, MaterialTextView optionCountText, MaterialTextView optionTitleText, MaterialTextView optionDescText, View dividerView2) {
        // Nine views follow the binding component and root, in the order received.
        super(_bindingComponent, _root, firstOptionButton, secondOptionButton, button3, dividerView1, appBar, optionCountText, optionTitleText, optionDescText, dividerView2);
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Accepts every id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int methodExpectations) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll() and executeBindings() use when they
            // write the flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes a value from data, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    static {
        // View ids mapped to their slot in the bound views array
        viewsWithIds = new SparseIntArray();
        // Ten ids fill slots 1 through 10.
        viewsWithIds.put(2131365174, 1);
        viewsWithIds.put(2131366263, 2);
        viewsWithIds.put(2131366038, 3);
        viewsWithIds.put(2131364222, 4);
        viewsWithIds.put(2131366041, 5);
        viewsWithIds.put(2131366039, 6);
        viewsWithIds.put(2131366040, 7);
        viewsWithIds.put(2131362251, 8);
        viewsWithIds.put(2131362164, 9);
        viewsWithIds.put(2131364526, 10);
    }
}
