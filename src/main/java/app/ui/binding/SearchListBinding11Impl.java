package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsIcon;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of search_list, the home search screen (app.channels.SearchFragment). The root is slot 0
 * and the views the superclass holds carry the tags binding_1 to binding_15, in its constructor's
 * order; none has a binding expression, so the screen sets them itself. Its one variable,
 * searchState, is set by no caller.
 */
public final class SearchListBinding11Impl extends SearchListBinding11 {

    public SearchListBinding11Impl(View root) {
        this(root, mapBindings(null, root, 16, null, null));
    }

    private SearchListBinding11Impl(View root, Object[] views) {
        super(root, (LinearLayout) views[1], (LinearLayout) views[2], (LinearLayout) views[3],
                (LinearLayout) views[4], (LinearLayout) views[5], (ConstraintLayout) views[6],
                (MaterialCardView) views[7], (MaterialTextView) views[8], (MaterialTextView) views[9],
                (TeviButton) views[10], (TeviSearchViewNew) views[11], (TeviRecyclerView) views[12],
                (TeviRecyclerView) views[13], (TeviRecyclerView) views[14], (DsIcon) views[15], null);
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
        return false;
    }
}
