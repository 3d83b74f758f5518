/*
 * Abstract binding for a list screen that keeps an app bar, two buttons and a TeviRecyclerView as
 * final fields; it holds no view model and binds nothing itself.
 */
package app.ui.binding;

import android.view.View;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class ListScreenBinding10 extends androidx.databinding.n_2 {
    public final DsAppBar toolbar;
    public final TeviButton actionButton;
    public final TeviButtonSolidMain mainButton;

    public final TeviRecyclerView recyclerView;

    /**
     * The parameters dsAppBar and list become the toolbar and recyclerView fields; view and
     * bindingComponent go to the base with 0.
     */
    public ListScreenBinding10(Object bindingComponent, View view, DsAppBar dsAppBar, TeviButton actionButton, TeviButtonSolidMain mainButton, TeviRecyclerView list) {
        super(0, view, bindingComponent);

        this.toolbar = dsAppBar;
        this.actionButton = actionButton;
        this.mainButton = mainButton;
        this.recyclerView = list;
    }
}
