/*
 * Abstract binding holding a TeviRecyclerView and a DsAppBar, plus a mutable PagedListViewModel
 * field that the constructor leaves null; it passes 1 as the base's first argument.
 */
package app.ui.binding;

import android.view.View;

import app.base.PagedListViewModel;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class RecyclerAppBarBinding8 extends androidx.databinding.n_2 {
    public PagedListViewModel viewModel;
    public final TeviRecyclerView recyclerView;
    public final DsAppBar appBar;

    public RecyclerAppBarBinding8(Object obj, View view, TeviRecyclerView recyclerView, DsAppBar appBar) {
        super(1, view, obj);

        this.recyclerView = recyclerView;
        this.appBar = appBar;

    }
}
