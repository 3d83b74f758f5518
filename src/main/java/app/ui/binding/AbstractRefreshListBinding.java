/*
 * Holds the views of a screen made of an app bar, a container, an included header binding and a
 * list inside a swipe-to-refresh layout. Each view comes from the constructor and is stored as
 * given; the constructor is the class's only behavior.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cashout.ui.PppFeeViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class AbstractRefreshListBinding extends androidx.databinding.n_2 {
    public final TeviRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final DsAppBar appBar;
    /**
     * This is the only field that is neither final nor set by the constructor, so it stays null
     * until code outside this class assigns it.
     */
    public PppFeeViewModel viewModel;
    public final LinearLayout container;
    public final PostButtonsBinding header;
    public final MaterialTextView titleView;

    public AbstractRefreshListBinding(Object dataBindingComponent, View view, PostButtonsBinding header, LinearLayout container, TeviRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, DsAppBar appBar, MaterialTextView titleView) {
        super(2, view, dataBindingComponent);
        this.header = header;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.appBar = appBar;
        this.titleView = titleView;
    }
}
