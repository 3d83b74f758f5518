/*
 * Abstract holder for a detail layout with a fee view model: a TeviButton, a ConstraintLayout,
 * four separator views, a DsAppBar and seven label text views, each stored once by the
 * constructor. It passes 1 rather than 0 to its superclass along with the root and component.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

import app.cashout.ui.PppFeeViewModel;

public abstract class ActionDetailBinding extends n_2 {
    public final TeviButton button;
    public final ConstraintLayout container;
    public final AppCompatTextView labelText1;
    public final MaterialTextView labelText2;
    public final MaterialTextView labelText3;
    public final MaterialTextView labelText4;
    public final MaterialTextView labelText5;
    public final MaterialTextView labelText6;
    public final MaterialTextView labelText7;
    public final DsAppBar titleText;
    /**
     * This is the only field that is neither final nor set by the constructor, so it stays null
     * until some other code assigns a PppFeeViewModel, and any reader must allow for that.
     */
    public PppFeeViewModel viewModel;
    public final View separatorBottom;
    public final View separatorLeft;
    public final View separatorRight;
    public final View separatorTop;

    /**
     * Arguments arrive in a different order from the field declarations: the button, the
     * container, the four separators, then the DsAppBar stored as titleText, then the labels in
     * order. A caller must follow this signature rather than the field list, and titleText holds
     * an app bar, not a text view.
     */
    public ActionDetailBinding(Object _bindingComponent, View _root, TeviButton button, ConstraintLayout container, View separatorBottom, View separatorLeft, View separatorRight, View separatorTop, DsAppBar titleText, AppCompatTextView labelText1, MaterialTextView labelText2, MaterialTextView labelText3, MaterialTextView labelText4, MaterialTextView labelText5, MaterialTextView labelText6, MaterialTextView labelText7) {
        super(1, _root, _bindingComponent);
        this.button = button;
        this.container = container;
        this.separatorBottom = separatorBottom;
        this.separatorLeft = separatorLeft;
        this.separatorRight = separatorRight;
        this.separatorTop = separatorTop;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.titleText = titleText;
    }
}
