/*
 * Abstract binding that exposes the views of a tabbed, refreshable list screen as final fields,
 * plus a view model field that the constructor leaves null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.subscription.MembershipTabsViewModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class FragmentTabbedListBinding extends androidx.databinding.n_2 {

  public final LinearLayout container;

  public final TeviRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TabLayout tabLayout;

  public final DsAppBar appBar;

  public final MaterialTextView titleText;

  /**
   * Not final; it starts null, and since no method here writes it, it changes only by direct
   * assignment from outside this class.
   */
  public MembershipTabsViewModel viewModel;

  public FragmentTabbedListBinding(Object _bindingComponent, View _root,
      LinearLayout container, TeviRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TabLayout tabLayout, DsAppBar appBar, MaterialTextView titleText) {
    // Passes 3, the root view and the binding component to the superclass, then stores each view
    // argument unchanged.
    super(3, _root, _bindingComponent);
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.appBar = appBar;
    this.titleText = titleText;
  }
}
