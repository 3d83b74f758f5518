package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.meeting.spotlight.ListStateViewModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

/**
 * Binding of layout_update_cohost_navigation, the co-host spotlight list
 * (app.adapter.SpotlightFragment). The root is slot 0 and the views the superclass holds carry
 * the tags binding_1 to binding_5, in its constructor's order; none has a binding expression,
 * so the screen sets them itself. Variable 61 is the screen's view model, as the base fragment
 * sets it.
 */
public final class ToolbarListBinding7Impl extends ToolbarListBinding7 {

    public ToolbarListBinding7Impl(View root) {
        this(root, mapBindings(null, root, 6, null, null));
    }

    private ToolbarListBinding7Impl(View root, Object[] views) {
        super(null, root, (TeviButtonSolidMain) views[1], (LinearLayout) views[2],
                (ConstraintLayout) views[3], (TeviRecyclerView) views[4], (TeviToolBarDialog) views[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (61 == variableId) {
            viewModel = (ListStateViewModel) variable;
            return true;
        }
        return false;
    }
}
