/*
 * Holds final references to a screen made of a toolbar, a linear container, a list and a solid
 * button, each set once in the constructor. The class is abstract and only a subclass is created.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class RecyclerScreenBinding5 extends n_2 {

    public final LinearLayout container;
    public final TeviButtonSolidMain button;
    public final RecyclerView rvNotice;
    public final DsAppBar toolbar;

    public RecyclerScreenBinding5(Object bindingComponent, View root
        , TeviButtonSolidMain button, LinearLayout container
        , RecyclerView recyclerView, DsAppBar toolbar
    ) {
        super(0, root, bindingComponent);
        this.button = button;
        this.container = container;
        // The list arrives as recyclerView and is stored as rvNotice.
        this.rvNotice = recyclerView;
        this.toolbar = toolbar;
    }
}
