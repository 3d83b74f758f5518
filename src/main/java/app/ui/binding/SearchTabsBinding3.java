/*
 * Holds the recycler view, search view, tab layout and app bar of a tabbed search layout, plus an
 * EventBillViewModel field that stays null until set from outside. The constructor only stores its
 * arguments and passes 2 to the base constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.tabs.TabLayout;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.event.bill.EventBillViewModel;

public abstract class SearchTabsBinding3 extends n_2 {

    public final TeviRecyclerView recyclerView;
    public final TeviSearchViewNew searchView;
    public final TabLayout tabLayout;
    public final DsAppBar appBar;

    public EventBillViewModel viewModel;

    public SearchTabsBinding3(final Object bindingComponent, final View root, final TeviRecyclerView recyclerView, final TeviSearchViewNew searchView, final TabLayout tabLayout, final DsAppBar appBar) {
        super(2, root, bindingComponent);

        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.appBar = appBar;
    }

}
