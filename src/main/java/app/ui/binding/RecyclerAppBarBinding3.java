/*
 * Abstract holder for an app bar and a recycler view, plus a public, mutable viewModel field that
 * the constructor leaves null. The constructor passes 1, the root and the binding component to the
 * base class.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import affiliate.program.AffiliateProgramViewModel;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class RecyclerAppBarBinding3 extends n_2 {

    public final DsAppBar appBar;

    public final TeviRecyclerView divider;
    public AffiliateProgramViewModel viewModel;
    public RecyclerAppBarBinding3(Object _bindingComponent, View _root, TeviRecyclerView divider, DsAppBar appBar) {
        super(1, _root, _bindingComponent);
        this.divider = divider;
        this.appBar = appBar;
    }
}
