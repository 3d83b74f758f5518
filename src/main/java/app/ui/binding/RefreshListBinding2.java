/*
 * Abstract binding holder for a refreshable list screen. It stores a retry button, a linear
 * container, a recycler list, a swipe-refresh layout and a subscribe button, each taken in
 * constructor order. It declares no view model field and no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public abstract class RefreshListBinding2 extends androidx.databinding.n_2 {
    public final TeviButton retryButton;
    public final LinearLayout listContainer;
    public final TeviRecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;
    public final TeviButton subscribeButton;

    public RefreshListBinding2(Object bindingComponent, View view, TeviButton retryButton, LinearLayout listContainer,
            TeviRecyclerView itemList, SwipeRefreshLayout refreshLayout, TeviButton subscribeButton) {
        super(0, view, bindingComponent);
        this.retryButton = retryButton;
        this.listContainer = listContainer;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.subscribeButton = subscribeButton;
    }
}
