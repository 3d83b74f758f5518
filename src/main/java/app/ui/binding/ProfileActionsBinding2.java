/*
 * Abstract binding base holding a solid primary button, a secondary button, five icon views, eight
 * linear rows and an app bar, each stored once in a final field. Subclasses pass the resolved
 * views in through the constructor in field order, and nothing in this class reads or modifies
 * them afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class ProfileActionsBinding2 extends n_2 {
    public final TeviButtonSolidMain primaryButton;
    public final TeviButton secondaryButton;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    /**
     * The eight rows share one type, so the compiler cannot catch them being passed in the wrong
     * order; position alone decides which row lands in which field.
     */
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    public final LinearLayout rowSeven;
    public final LinearLayout rowEight;
    public final DsAppBar appBar;

    public ProfileActionsBinding2(Object component, View view, TeviButtonSolidMain primaryButton, TeviButton secondaryButton, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, LinearLayout rowEight, DsAppBar appBar) {
        // Passes 0 and sends the view before the component, which is the opposite of this
        // constructor's own parameter order.
        super(0, view, component);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.appBar = appBar;
    }
}
