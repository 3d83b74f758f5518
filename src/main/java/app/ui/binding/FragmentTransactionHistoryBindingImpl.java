package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.drasavio.ds.components.DsAppBar;

/**
 * Binding of fragment_transaction_history, the transaction history screen
 * (app.wallet.TransactionHistoryFragment). The root is slot 0 and the views the superclass holds
 * carry the tags binding_1 to binding_3, in its constructor's order; none has a binding
 * expression, so the screen sets them itself.
 */
public final class FragmentTransactionHistoryBindingImpl extends FragmentTransactionHistoryBinding {

    public FragmentTransactionHistoryBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, null));
    }

    private FragmentTransactionHistoryBindingImpl(View root, Object[] views) {
        super(null, root,
                (LinearLayout) views[1],
                (RecyclerView) views[2],
                (DsAppBar) views[3]);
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
