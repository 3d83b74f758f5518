/*
 * Holds the views of a screen with four text inputs, a submit button, an app bar, a title and a
 * constraint layout, together with a PaymentViewModel slot. The constructor stores each view
 * reference it is given and hands the root, the lock object and the count 6 to the superclass.
 */
package app.ui.binding;

import app.billing.task.PaymentViewModel;

public abstract class AbstractEditBinding extends androidx.databinding.n_2 {

    /**
     * Never assigned in this class, so it stays null until code outside sets it.
     */
    public PaymentViewModel mViewModel;

    public final com.drasavio.commoncomponents.button.TeviButtonSolidMain submitButton;

    public final androidx.appcompat.widget.AppCompatEditText firstInput;

    public final androidx.appcompat.widget.AppCompatEditText secondInput;

    public final androidx.appcompat.widget.AppCompatEditText thirdInput;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final com.drasavio.ds.components.DsAppBar appBar;

    public final androidx.appcompat.widget.AppCompatEditText fourthInput;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public AbstractEditBinding(java.lang.Object localFieldLock, android.view.View root,
                                  com.drasavio.commoncomponents.button.TeviButtonSolidMain submitButton,
                                  androidx.appcompat.widget.AppCompatEditText firstInput,
                                  androidx.appcompat.widget.AppCompatEditText secondInput,
                                  androidx.appcompat.widget.AppCompatEditText thirdInput,
                                  androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                  com.drasavio.ds.components.DsAppBar appBar,
                                  androidx.appcompat.widget.AppCompatEditText fourthInput,
                                  androidx.appcompat.widget.AppCompatTextView titleText) {
        // The view fields are final and set only here, so these references cannot change after
        // construction.
        super(6, root, localFieldLock);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.fourthInput = fourthInput;
        this.titleText = titleText;
    }
}
