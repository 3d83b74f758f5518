/*
 * Abstract binding holder that stores a menu item view and an app bar from its constructor as
 * final fields, and passes the root view and binding component to the superclass.
 */
package app.ui.binding;

import android.view.View;

import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;
import com.drasavio.ds.components.DsAppBar;

public abstract class MenuItemBinding2 extends androidx.databinding.n_2 {
    public final DsAppBar appBar;
    public final TeviItemMenuView menuItem;

    public MenuItemBinding2(Object bindingComponent, View view, TeviItemMenuView menuItem, DsAppBar appBar) {
        super(0, view, bindingComponent);
        this.menuItem = menuItem;
        this.appBar = appBar;
    }
}
