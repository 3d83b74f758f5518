/*
 * Holds two menu item views of one layout as final fields, set once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;

public abstract class MenuPairBinding extends androidx.databinding.n_2 {
    /**
     * Assigned in the static block, so like any such field it is read at run time rather than
     * inlined as a constant.
     */
    public static final int NONE;
    public final TeviItemMenuView firstMenu;
    public final TeviItemMenuView secondMenu;

    static {
        NONE = 0;
    }

    public MenuPairBinding(Object _bindingComponent, View _root, TeviItemMenuView firstMenu, TeviItemMenuView secondMenu) {
        super(0, _root, _bindingComponent);
        this.firstMenu = firstMenu;
        this.secondMenu = secondMenu;
    }
}
