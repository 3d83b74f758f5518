/*
 * Holds a recycler view, its swipe-refresh layout and an app bar for subclasses, plus a mutable
 * GameWheelOfFortuneViewModel field that the constructor does not set.
 */
package app.ui.binding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import wheel.GameWheelOfFortuneViewModel;

public abstract class RecyclerBindingBase2 extends androidx.databinding.n_2 {
    public GameWheelOfFortuneViewModel viewModel;
    public final TeviRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final DsAppBar appBar;

    public RecyclerBindingBase2(Object obj, View view, TeviRecyclerView teviRecyclerView, SwipeRefreshLayout swipeRefreshLayout, DsAppBar dsAppBar) {
        // Passes 3 as the first argument, where the other bases here pass 0.
        super(3, view, obj);
        this.recyclerView = teviRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.appBar = dsAppBar;
    }
}
