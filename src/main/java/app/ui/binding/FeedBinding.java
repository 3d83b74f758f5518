/*
 * Holds a feed screen's container, list and pull-to-refresh views, plus a view model slot. The
 * class is abstract, so evaluating any bindings is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.membership.SubscriptionViewModel;

public abstract class FeedBinding extends n_2 {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TeviRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Public and non-final, unlike the three views, so it can be assigned after construction.
     * Nothing in this class reads it.
     */
    public SubscriptionViewModel viewModel;

    /**
     * Passes 2, the root view and the binding object to n_2 before storing the views.
     */
    public FeedBinding(Object obj, View view, LinearLayout linearLayout, TeviRecyclerView teviRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(2, view, obj);
        this.container = linearLayout;
        this.recyclerView = teviRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
