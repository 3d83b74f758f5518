/*
 * Holds the views of a form screen, namely four text inputs, a title, an app bar, a container and
 * a submit button, together with a slot for a payment view model.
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

public abstract class EditFormBinding extends n_2 {

    public final TeviButtonSolidMain submitButton;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText thirdInput;
    public final ConstraintLayout container;
    public final DsAppBar appBar;
    public final AppCompatEditText fourthInput;
    public final AppCompatTextView titleText;
    /**
     * Not final and not written in this class, so it is null until some other code assigns it.
     */
    public PaymentViewModel formViewModel;

    public EditFormBinding(Object obj, View view, TeviButtonSolidMain submitButton,
                              AppCompatEditText firstInput, AppCompatEditText secondInput,
                              AppCompatEditText thirdInput, ConstraintLayout container,
                              DsAppBar appBar, AppCompatEditText fourthInput, AppCompatTextView titleText) {
        // The base class receives 6 along with the root view and obj; the view fields below are
        // assigned after it returns.
        super(6, view, obj);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.container = container;
        this.appBar = appBar;
        this.fourthInput = fourthInput;
        this.titleText = titleText;
    }
}
