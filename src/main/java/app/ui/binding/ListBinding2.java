/*
 * Holds final references to a LinearLayout, a RecyclerView and an app bar, plus a
 * WithdrawViewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.wallet.WithdrawViewModel;

import com.drasavio.ds.components.DsAppBar;

public abstract class ListBinding2 extends n_2 {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DsAppBar appBar;

    /**
     * The constructor doesn't set this, so it stays null until assigned elsewhere.
     */
    public WithdrawViewModel viewModel;

    public ListBinding2(Object _bindingComponent, View _root, LinearLayout container,
            RecyclerView recyclerView, DsAppBar appBar) {
        super(0, _root, _bindingComponent);
        this.container = container;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
    }
}
