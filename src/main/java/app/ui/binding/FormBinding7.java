/*
 * Abstract holder for a payment form layout: five AppCompatEditText inputs, a TeviButtonSolidMain
 * submit button, a ConstraintLayout, a DsAppBar and title and subtitle texts, plus a
 * PaymentViewModel slot. The constructor stores each view once and passes 7 to its superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.billing.task.PaymentViewModel;

public abstract class FormBinding7 extends n_2 {
    public final ConstraintLayout formLayout;
    public final DsAppBar appBar;
    public final AppCompatEditText inputAddress;
    public final AppCompatEditText inputEmail;
    public final AppCompatEditText inputName;
    public final AppCompatEditText inputNote;
    public final AppCompatEditText inputPhone;
    public final TeviButtonSolidMain submitButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * Not set by the constructor, so it is null until other code assigns a PaymentViewModel.
     */
    public PaymentViewModel viewModel;

    /**
     * The submit button comes first, then the inputs as name, email, phone, address and note,
     * which differs from the field order, so callers must follow this signature.
     */
    public FormBinding7(Object _bindingComponent, View _root, TeviButtonSolidMain submitButton, AppCompatEditText inputName, AppCompatEditText inputEmail, AppCompatEditText inputPhone, AppCompatEditText inputAddress, AppCompatEditText inputNote, ConstraintLayout formLayout, DsAppBar appBar, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(7, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.inputName = inputName;
        this.inputEmail = inputEmail;
        this.inputPhone = inputPhone;
        this.inputAddress = inputAddress;
        this.inputNote = inputNote;
        this.formLayout = formLayout;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
