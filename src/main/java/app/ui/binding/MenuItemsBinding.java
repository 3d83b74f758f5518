/*
 * Keeps final references to a menu layout's three TeviButtonTextSub buttons, two plain divider
 * views and a TeviItemMenuView, all supplied once through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;

public abstract class MenuItemsBinding extends n_2 {

    /**
     * Typed only as View, so any view class can serve here; the same holds for dividerBottom.
     */
    public final View dividerTop;

    public final TeviButtonTextSub firstButton;

    public final TeviItemMenuView menuView;

    public final TeviButtonTextSub secondButton;

    public final TeviButtonTextSub thirdButton;

    public final View dividerBottom;

    /**
     * The buttons come first, then the top and bottom dividers, then the menu view. Every argument
     * is stored by position.
     */
    public MenuItemsBinding(Object component,
                                  View view,
                                  TeviButtonTextSub firstButton,
                                  TeviButtonTextSub secondButton,
                                  TeviButtonTextSub thirdButton,
                                  View dividerTop,
                                  View dividerBottom,
                                  TeviItemMenuView menuView) {
        super(0, view, component);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.menuView = menuView;
    }
}
