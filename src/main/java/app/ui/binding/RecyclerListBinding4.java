/*
 * Holds the views of a list screen (an app bar, a root constraint layout, a recycler view and a
 * swipe-refresh layout), together with an empty state kept as a nested ButtonItemBinding3 and a
 * SpaceListViewModel field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.space2.SpaceListViewModel;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class RecyclerListBinding4 extends n_2 {

    public final DsAppBar listAppBar;
    /**
     * A binding object rather than a view, so the empty state's own views are reached through its
     * fields.
     */
    public final ButtonItemBinding3 emptyState;
    public final ConstraintLayout rootLayout;
    public final TeviRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Mutable and never assigned in this class, so it is null until something outside sets it.
     */
    public SpaceListViewModel dataModel;

    public RecyclerListBinding4(Object bindingComponent, View root, DsAppBar listAppBar, ButtonItemBinding3 emptyState, ConstraintLayout rootLayout, TeviRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(4, root, bindingComponent);
        this.listAppBar = listAppBar;
        this.emptyState = emptyState;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
