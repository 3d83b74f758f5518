/*
 * Abstract base that keeps a list screen's container, list, search view and refresh layout in
 * final fields, set once in the constructor. It passes 0, the root view and the first argument to
 * its superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public abstract class ListSearchBinding2 extends n_2
{
    public final LinearLayout listContainer;
    public final TeviRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TeviSearchViewNew searchView;
    
    /**
     * Each view is stored by name; the search view comes before the refresh layout in the
     * parameter list.
     */
    public ListSearchBinding2(final Object o, final View view, final LinearLayout listContainer, final TeviRecyclerView recyclerView, final TeviSearchViewNew searchView, final SwipeRefreshLayout refreshLayout) {
        super(0, view, o);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.refreshLayout = refreshLayout;
    }
}
