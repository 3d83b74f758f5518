/*
 * Holds the container, recycler view and app bar of a list screen as public final fields set once
 * by the constructor. The constructor passes 0, the root and the binding component on to n_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class RecyclerScreenBinding3 extends n_2 {

    public final LinearLayout container;

    public final TeviRecyclerView recyclerView;

    public final DsAppBar appBar;

    public RecyclerScreenBinding3(Object _bindingComponent, View _root, LinearLayout container, TeviRecyclerView recyclerView, DsAppBar appBar) {
        super(0, _root, _bindingComponent);
        this.container = container;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
    }
}
