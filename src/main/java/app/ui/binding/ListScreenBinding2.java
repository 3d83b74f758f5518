/*
 * Abstract binding for a list screen. It holds two buttons, a container, a recycler list in a
 * swipe-refresh layout, an app bar and a FollowListViewModel field. The constructor passes 3, the
 * root and the binding component to n_2 and stores each view once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import V8.FollowListViewModel;

public abstract class ListScreenBinding2 extends n_2 {
    /**
     * Neither final nor assigned here, so it stays null until set from outside.
     */
    public FollowListViewModel viewModel;
    public final TeviButton btnFirst;
    public final TeviButton btnSecond;
    public final LinearLayout llContainer;
    public final TeviRecyclerView rvList;
    public final SwipeRefreshLayout swipeRefresh;
    public final DsAppBar appBar;

    public ListScreenBinding2(Object bindingComponent, View root
        , TeviButton btnFirst
        , TeviButton btnSecond
        , LinearLayout llContainer
        , TeviRecyclerView rvList
        , SwipeRefreshLayout swipeRefresh
        , DsAppBar appBar
    ) {
        super(3, root, bindingComponent);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.llContainer = llContainer;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
        this.appBar = appBar;
    }
}
