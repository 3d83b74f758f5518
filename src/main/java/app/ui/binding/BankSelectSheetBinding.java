package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.ds.components.DsAppBar;

/**
 * Binding of bank_select_sheet, the sheet that picks a bank or e-wallet: its app bar, search
 * field, list and close button. No bound expressions; the sheet sets every view itself.
 */
public final class BankSelectSheetBinding extends n_2 {
    public final LinearLayout rootLayout;
    public final DsAppBar toolbar;
    public final TeviSearchViewNew searchView;
    public final RecyclerView recyclerView;
    public final TeviButton button;
    public long dirtyFlags;

    /** Five slots, with no id map: 0 is the root and 1 to 4 its views, all reached through tags. */
    public BankSelectSheetBinding(View view) {
        this(view, mapBindings(null, view, 5, null, null));
    }

    private BankSelectSheetBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.toolbar = (DsAppBar) bindings[1];
        this.searchView = (TeviSearchViewNew) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.button = (TeviButton) bindings[4];
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.searchView.setTag(null);
        this.recyclerView.setTag(null);
        this.button.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
