/*
 * Holds seven view references in final fields set once by the constructor: a button, a frame, two
 * linear layouts, a recycler view, a swipe-refresh layout and an app bar. It also declares a
 * CollectionsViewModel field that nothing here assigns. It passes 1 as the first base-constructor
 * argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.collections2.CollectionsViewModel;

public abstract class RefreshListBaseBinding extends androidx.databinding.n_2 {

	public final TeviButtonSolidMain mainButton;

	public final FrameLayout frameContainer;

	public final LinearLayout leftLayout;

	public final LinearLayout rightLayout;

	public final TeviRecyclerView recyclerView;

	public final SwipeRefreshLayout refreshLayout;

	public final DsAppBar appBar;

	public CollectionsViewModel viewModel;

	public RefreshListBaseBinding(Object _bindingComponent, View _root, TeviButtonSolidMain mainButton, FrameLayout frameContainer, LinearLayout leftLayout, LinearLayout rightLayout, TeviRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, DsAppBar appBar) {
		super(1, _root, _bindingComponent);
		this.mainButton = mainButton;
		this.frameContainer = frameContainer;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.appBar = appBar;
	}

}
