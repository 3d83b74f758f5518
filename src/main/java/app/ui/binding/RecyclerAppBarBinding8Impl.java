package app.ui.binding;

import android.view.View;
import app.base.PagedListViewModel;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

/**
 * Binding of recycler_app_bar, the voting respondent list (VotingRespondentListFragment). The
 * root is slot 0 and the views the superclass holds carry the tags binding_1 to binding_2, in
 * its constructor's order; none has a binding expression, so the screen sets them itself.
 * Variable 61 is the screen's view model, as the base fragment sets it.
 */
public final class RecyclerAppBarBinding8Impl extends RecyclerAppBarBinding8 {

    public RecyclerAppBarBinding8Impl(View root) {
        this(root, mapBindings(null, root, 3, null, null));
    }

    private RecyclerAppBarBinding8Impl(View root, Object[] views) {
        super(null, root, (TeviRecyclerView) views[1], (DsAppBar) views[2]);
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
            viewModel = (PagedListViewModel) variable;
            return true;
        }
        return false;
    }
}
