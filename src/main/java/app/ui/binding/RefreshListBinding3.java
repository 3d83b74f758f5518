/*
 * Keeps the earnings list's recycler, swipe-refresh layout and app bar as final references fixed
 * at construction, next to a public view-model slot that a concrete binding fills. Beyond storing
 * these, it adds nothing to the n_2 base.
 */
package app.ui.binding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.creator.earnings.SpendMoneyViewModel;

/**
 * Base for the creator earnings list screen (EarningsFragment); super(2, ...) reserves the two
 * observed-field slots that RefreshableListBinding registers.
 */
public abstract class RefreshListBinding3 extends androidx.databinding.n_2 {
    /**
     * Public and non-final so a subclass setter can replace it later. It stays null until then,
     * and nothing in this class reads it.
     */
    public SpendMoneyViewModel viewModel;
    public final TeviRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final DsAppBar appBar;

    public RefreshListBinding3(Object obj, View view, TeviRecyclerView teviRecyclerView, SwipeRefreshLayout swipeRefreshLayout, DsAppBar dsAppBar) {
        super(2, view, obj);
        this.recyclerView = teviRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.appBar = dsAppBar;
    }
}
