package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.n_2;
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
        this(root, n_2.r(root, 4, null, null));
    }

    private FragmentTransactionHistoryBindingImpl(View root, Object[] views) {
        super(null, root,
                (LinearLayout) views[1],
                (RecyclerView) views[2],
                (DsAppBar) views[3]);
        root.setTag(null);
        y(root);
        p();
    }

    @Override
    public void h() {
    }

    @Override
    public boolean n() {
        return false;
    }

    @Override
    public void p() {
        u();
    }

    @Override
    public boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean z(int variableId, Object variable) {
        return false;
    }
}
