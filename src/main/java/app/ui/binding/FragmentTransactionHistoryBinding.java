/*
 * Keeps the transaction history layout's container, list and app bar as final fields filled once
 * by the constructor, plus a mutable view model field that the constructor leaves unset.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.n_2;
import app.wallet.WithdrawViewModel;
import androidx.recyclerview.widget.RecyclerView;
import com.drasavio.ds.components.DsAppBar;

/**
 * The binding base that RecyclerListBinding extends: the views of its layout, one field each.
 */
public abstract class FragmentTransactionHistoryBinding extends n_2 {
    public final LinearLayout view1;
    public final RecyclerView recyclerView;
    public final DsAppBar appBar;
    /**
     * Not final and not assigned here, so it stays null until other code sets it.
     */
    public WithdrawViewModel mViewModel;

    protected FragmentTransactionHistoryBinding(Object bindingComponent, View root, LinearLayout view1, RecyclerView recyclerView, DsAppBar appBar) {
        super(0, root, bindingComponent);
        this.view1 = view1;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
    }
}
