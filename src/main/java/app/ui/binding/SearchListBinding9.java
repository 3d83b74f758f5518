/*
 * Abstract holder for a search screen with a LinearLayout container, a TeviRecyclerView and a
 * TeviSearchViewNew, each stored once by the constructor, which passes 3 to its superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.publisher.list.ViewerViewModel;

public abstract class SearchListBinding9 extends n_2 {
    public final LinearLayout container;
    public final TeviRecyclerView recyclerView;
    public final TeviSearchViewNew searchView;
    /**
     * Not set by the constructor, so it is null until other code assigns a ViewerViewModel.
     */
    public ViewerViewModel viewModel;

    public SearchListBinding9(Object _bindingComponent, View _root, LinearLayout container, TeviRecyclerView recyclerView, TeviSearchViewNew searchView) {
        super(3, _root, _bindingComponent);
        this.container = container;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }
}
