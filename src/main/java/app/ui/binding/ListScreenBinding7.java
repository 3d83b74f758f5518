/*
 * Holds a screen's app bar, root layout, divider and list view as final fields, set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.ds.components.DsAppBar;

public abstract class ListScreenBinding7 extends androidx.databinding.n_2 {
    public final DsAppBar appBar;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final RecyclerView listView;
    /**
     * appBar is declared first but passed last; callers must follow the parameter order, not the
     * field order.
     */
    public ListScreenBinding7(Object _bindingComponent, View _root, ConstraintLayout rootLayout, View divider, RecyclerView listView, DsAppBar appBar) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.listView = listView;
        this.appBar = appBar;
    }
}
