/*
 * Holds the views of a form screen (an app bar, a submit button, four text inputs, a content
 * layout and a hint text), each handed over once through the constructor, plus a PaymentViewModel
 * field that can be filled in later.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import app.billing.task.PaymentViewModel;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class AppBarFormBinding2 extends n_2 {

    public final TeviButtonSolidMain submitButton;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText thirdInput;
    public final ConstraintLayout contentLayout;
    public final DsAppBar appBar;
    public final AppCompatEditText lastInput;
    public final AppCompatTextView hintText;
    /**
     * Public and not final, unlike the views; nothing in this class assigns it, so it stays null
     * until it is set from outside.
     */
    public PaymentViewModel viewModel;

    public AppBarFormBinding2(Object bindingComponent, View root, TeviButtonSolidMain submitButton, AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatEditText thirdInput, ConstraintLayout contentLayout, DsAppBar appBar, AppCompatEditText lastInput, AppCompatTextView hintText) {
        // The superclass receives 6 first and the root before bindingComponent, which reverses the
        // order in which those two arrive as parameters.
        super(6, root, bindingComponent);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.lastInput = lastInput;
        this.hintText = hintText;
    }
}
