/*
 * Holds the views of an options layout with four radio buttons, an icon, a divider and a confirm
 * button, and hands root and the component to n_2. Each view goes into the final field of the same
 * name, and viewModel is left unset.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.flow.PageIndexViewModel;

public abstract class OptionsBindingBase extends n_2 {
    public final TeviButtonSolidMain confirmButton;
    public final View divider;
    public final ShapeableImageView optionIcon;
    public final MaterialRadioButton radioOption1;
    public final MaterialRadioButton radioOption2;
    public final MaterialRadioButton radioOption3;
    public final MaterialRadioButton radioOption4;

    /**
     * Not final and never set here, so it stays null until a caller assigns it.
     */
    public PageIndexViewModel viewModel;

    public OptionsBindingBase(Object dataBindingComponent, View root, TeviButtonSolidMain confirmButton, ShapeableImageView optionIcon, View divider, MaterialRadioButton radioOption1, MaterialRadioButton radioOption2, MaterialRadioButton radioOption3, MaterialRadioButton radioOption4) {
        super(2, root, dataBindingComponent);
        this.confirmButton = confirmButton;
        this.optionIcon = optionIcon;
        this.divider = divider;
        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.radioOption3 = radioOption3;
        this.radioOption4 = radioOption4;
    }
}
