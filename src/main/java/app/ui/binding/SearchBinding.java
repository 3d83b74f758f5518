/*
 * Declares the views of a search screen and its paged view model for a subclass to use. The views
 * are an avatar, a recycler view, a search view, an app bar and an empty text. The constructor
 * passes 2, root and the binding component to its superclass and stores each view in its field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.base.PagedListViewModel;

public abstract class SearchBinding extends n_2 {

    public final ShapeableImageView avatar;
    public final TeviRecyclerView recyclerView;
    public final TeviSearchViewNew searchView;
    /**
     * Set by a subclass. It starts as null. The follower list's paged view model (SearchResultsBinding
     * reads its refreshing and items state).
     */
    public PagedListViewModel viewModel;

    public SearchBinding(Object bindingComponent, View root,
           ShapeableImageView avatar, TeviRecyclerView recyclerView,
           TeviSearchViewNew searchView, DsAppBar appBar,
           MaterialTextView emptyText) {
        super(2, root, bindingComponent);
        this.avatar = avatar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.appBar = appBar;
        this.emptyText = emptyText;
    }

    public final MaterialTextView emptyText;

    public final DsAppBar appBar;
}
