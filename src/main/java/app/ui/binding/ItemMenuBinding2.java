/*
 * Abstract binding base that keeps references to an item menu's three dividers, an avatar image
 * and six menu views, assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;

public abstract class ItemMenuBinding2 extends androidx.databinding.n_2 {
    public final ShapeableImageView avatarImage;
    public final TeviDivider dividerBottom;
    public final TeviDivider dividerMiddle;
    public final TeviDivider dividerTop;
    public final TeviItemMenuView menuFifth;
    public final TeviItemMenuView menuFirst;
    public final TeviItemMenuView menuFourth;
    public final TeviItemMenuView menuSecond;
    public final TeviItemMenuView menuSixth;
    public final TeviItemMenuView menuThird;

    public ItemMenuBinding2(Object obj, View view, TeviDivider teviDivider, TeviDivider teviDivider2, TeviDivider teviDivider3, ShapeableImageView shapeableImageView, TeviItemMenuView teviItemMenuView, TeviItemMenuView teviItemMenuView2, TeviItemMenuView teviItemMenuView3, TeviItemMenuView teviItemMenuView4, TeviItemMenuView teviItemMenuView5, TeviItemMenuView teviItemMenuView6) {
        // Arguments map by position: the three dividers become top, middle and bottom, then the
        // avatar, then the menus first through sixth. The dividers share one type and the menus
        // another, so a reordered call compiles but binds the wrong views.
        super(0, view, obj);
        this.dividerTop = teviDivider;
        this.dividerMiddle = teviDivider2;
        this.dividerBottom = teviDivider3;
        this.avatarImage = shapeableImageView;
        this.menuFirst = teviItemMenuView;
        this.menuSecond = teviItemMenuView2;
        this.menuThird = teviItemMenuView3;
        this.menuFourth = teviItemMenuView4;
        this.menuFifth = teviItemMenuView5;
        this.menuSixth = teviItemMenuView6;
    }
}
