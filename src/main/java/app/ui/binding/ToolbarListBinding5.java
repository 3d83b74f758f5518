/*
 * Concrete binding for a screen with an app bar, three option containers with radio buttons and an
 * options list, all held by SettingsOptionsBinding. It binds no variables. Views pass straight to
 * the superclass, and one dirty bit records a requested pass until executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class ToolbarListBinding5 extends SettingsOptionsBinding {

    public static final SparseIntArray viewsWithIds;

    /**
     * It is 0 after construction, 0x1 after invalidateAll(), and 0 again after a pass.
     */
    public long dirtyFlags;

    public ToolbarListBinding5(Object _bindingComponent, View _root, DsAppBar appBar, LinearLayout optionContainer1, LinearLayout optionContainer2, LinearLayout optionContainer3, RadioButton option1Radio, RadioButton option2Radio, RadioButton option3Radio, TeviRecyclerView optionsList) {
        // The three containers and the three radio buttons go in order 1, 2, 3, each passed as
        // received.
        super(_bindingComponent, _root, appBar, optionContainer1, optionContainer2, optionContainer3, option1Radio, option2Radio, option3Radio, optionsList);
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Any id is accepted and its value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int methodExpectations) {
        // No field is observed, so no change is ever reported.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 0;
        }
    }

    static {
        // View ids mapped to their slot in the bound views array
        viewsWithIds = new SparseIntArray();
        // Eight ids fill slots 1 to 8.
        viewsWithIds.put(2131362012, 1);
        viewsWithIds.put(2131364106, 2);
        viewsWithIds.put(2131364614, 3);
        viewsWithIds.put(2131364153, 4);
        viewsWithIds.put(2131364615, 5);
        viewsWithIds.put(2131364218, 6);
        viewsWithIds.put(2131364617, 7);
        viewsWithIds.put(2131364625, 8);
    }
}
