/*
 * Abstract holder for a form screen with four text inputs, an error label, an app bar and a submit
 * button. The constructor keeps each view passed to it in a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.billing.task.PaymentViewModel;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class FormBinding2 extends n_2 {
    public final TeviButtonSolidMain submitButton;
    /**
     * The constructor leaves this null, and it is the only field that is not fixed at
     * construction.
     */
    public PaymentViewModel viewModel;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText thirdInput;
    public final ConstraintLayout formLayout;
    public final DsAppBar appBar;
    public final AppCompatEditText fourthInput;
    public final AppCompatTextView errorText;

    /**
     * The parameters come in a different order from the field declarations and are matched by
     * name, so reordering them means updating the assignments below.
     */
    public FormBinding2(Object obj, View view, TeviButtonSolidMain submitButton, AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatEditText thirdInput, ConstraintLayout formLayout, DsAppBar appBar, AppCompatEditText fourthInput, AppCompatTextView errorText) {
        super(6, view, obj);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.formLayout = formLayout;
        this.appBar = appBar;
        this.fourthInput = fourthInput;
        this.errorText = errorText;
    }
}
