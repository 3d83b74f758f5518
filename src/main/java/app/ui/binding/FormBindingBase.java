/*
 * Keeps an input form's buttons, edit texts with their input layouts, app bar and labels as final
 * fields, each filled once by the constructor from the argument in the same position. A subclass
 * hands the views over in parameter order, and screen code then reads these fields directly;
 * nothing here changes them afterwards.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.n_2;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that FormInputBinding extends: the views of its layout, one field each.
 */
public abstract class FormBindingBase extends n_2 {
    public final TeviButton firstButton;
    public final TeviButton secondButton;
    public final TeviButtonSolidMain submitButton;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    /**
     * The Material library shows errors and hints on the TextInputLayout, not on the edit text
     * inside it, so validation messages belong on these two fields rather than on firstInput or
     * secondInput.
     */
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final DsAppBar appBar;
    public final MaterialTextView firstLabel;
    public final MaterialTextView secondLabel;
    public final MaterialTextView thirdLabel;
    public final MaterialTextView fourthLabel;

    /**
     * The two buttons, the two inputs, the two input layouts and the four labels are same-typed
     * groups, so a caller that swaps arguments within a group still compiles yet wires each field
     * to the wrong view.
     */
    protected FormBindingBase(Object bindingComponent, View root, TeviButton firstButton, TeviButton secondButton, TeviButtonSolidMain submitButton, TextInputEditText firstInput, TextInputEditText secondInput, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, DsAppBar appBar, MaterialTextView firstLabel, MaterialTextView secondLabel, MaterialTextView thirdLabel, MaterialTextView fourthLabel) {
        super(0, root, bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.appBar = appBar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
}

